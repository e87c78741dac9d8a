// Stand-in for the game's ServerPlayerEntity (class_3222).
package net.minecraft;

import java.util.OptionalInt;

public class class_3222 extends class_1657 {
    private int screenHandlerSyncId;

    public class_3222(class_3218 world, String name) {
        super(world, name);
    }

    /**
     * Creates the server's handler, then, as the open-screen packet does, has the client open the
     * screen of that handler type.
     */
    public OptionalInt method_17355(class_3908 factory) {
        screenHandlerSyncId = screenHandlerSyncId % 100 + 1;
        class_1703 handler = factory.createMenu(screenHandlerSyncId, method_31548(), this);
        field_7512 = handler;
        class_3929.open(handler.getType(), class_310.method_1551(), handler.syncId, factory.getDisplayName());
        return OptionalInt.of(handler.syncId);
    }

    public class_3218 method_51469() {
        return (class_3218) world;
    }
}
