// Stand-in for the game's BlockEntityRenderer (class_827).
package net.minecraft;

public interface class_827<T extends class_2586> {
    void render(T blockEntity);
}
