// Stand-in for the game's HandledScreens (class_3929): the screen provider of each screen handler type.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_3929 {
    private static final Map<class_3917<?>, Provider<?, ?>> PROVIDERS = new HashMap<>();

    public static <M extends class_1703, U extends class_465<M>> void method_17542(class_3917<? extends M> type, Provider<M, U> provider) {
        PROVIDERS.put(type, provider);
    }

    /**
     * As the client does when a screen opens: its own handler from the type's factory, then the
     * screen from the registered provider. A type with no provider opens nothing.
     */
    @SuppressWarnings("unchecked")
    public static void open(class_3917<?> type, class_310 client, int syncId, class_2561 title) {
        Provider<class_1703, ?> provider = (Provider<class_1703, ?>) PROVIDERS.get(type);
        if (provider != null) {
            class_1661 inventory = client.player.method_31548();
            client.setScreen(provider.create(type.create(syncId, inventory), inventory, title));
        }
    }

    public interface Provider<H extends class_1703, S extends class_465<H>> {
        S create(H handler, class_1661 playerInventory, class_2561 title);
    }
}
