// Stand-in for the game's BlockEntityRendererFactory (class_5614).
package net.minecraft;

public interface class_5614<T extends class_2586> {
    class_827<T> create(Context context);

    class Context {
    }
}
