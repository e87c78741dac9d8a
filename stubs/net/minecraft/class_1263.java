// Stand-in for the game's Inventory (class_1263).
package net.minecraft;

public interface class_1263 {
    int size();

    class_1799 getStack(int slot);

    void method_5447(int slot, class_1799 stack);

    default void method_5435(class_1657 player) {
    }

    boolean method_5443(class_1657 player);
}
