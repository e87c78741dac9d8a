// Stand-in for the game's Blocks (class_2246): only the vanilla blocks that the mod and the stand-ins need.
package net.minecraft;

public final class class_2246 {
    public static final class_2248 AIR = register("air");
    public static final class_2248 field_10566 = register("dirt");

    private static class_2248 register(String path) {
        return class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("minecraft", path),
                new class_2248(class_4970.class_2251.method_9637()));
    }
}
