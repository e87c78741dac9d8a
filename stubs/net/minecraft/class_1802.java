// Stand-in for the game's Items (class_1802): only the vanilla items that the mod and the example need.
package net.minecraft;

public final class class_1802 {
    public static final class_1792 AIR = register("air", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8407 = register("paper", new class_1792(new class_1792.class_1793()));
    /** Two vanilla logs: the anchors after which the mod's creative-tab entries go. */
    public static final class_1792 field_8583 = register("oak_log", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8888 = register("spruce_log", new class_1792(new class_1792.class_1793()));

    static {
        register("dirt", new class_1747(class_2246.field_10566, new class_1792.class_1793()));
    }

    private static class_1792 register(String path, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("minecraft", path), item);
    }
}
