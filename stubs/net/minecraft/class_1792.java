// Stand-in for the game's Item (class_1792). With no language file, an item's name is its
// translation key, item.NAMESPACE.PATH, as the game shows it.
package net.minecraft;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1792 implements class_1935 {
    static final Map<class_2248, class_1792> BLOCK_ITEMS = new HashMap<>();

    public class_1792(class_1793 settings) {
    }

    @Override
    public class_1792 method_8389() {
        return this;
    }

    public void method_7851(class_1799 stack, class_9635 context, List<class_2561> tooltip, class_1836 type) {
    }

    public class_2561 getName() {
        class_2960 id = class_7923.field_41178.method_10221(this);
        return class_2561.method_43470("item." + id.namespace() + "." + id.path());
    }

    public static class class_1793 {
    }

    public interface class_9635 {
        class_9635 DEFAULT = new class_9635() {
        };
    }
}
