// Stand-in for the game's Slot (class_1735): one slot of an inventory, drawn at (x, y) in its screen.
package net.minecraft;

public class class_1735 {
    public final class_1263 inventory;
    public final int index;
    public final int field_7873;
    public final int field_7872;

    public class_1735(class_1263 inventory, int index, int x, int y) {
        this.inventory = inventory;
        this.index = index;
        this.field_7873 = x;
        this.field_7872 = y;
    }

    public class_1799 getStack() {
        return inventory.getStack(index);
    }

    public boolean method_7674(class_1657 player) {
        return true;
    }
}
