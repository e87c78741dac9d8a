// Stand-in for the game's ScreenHandler (class_1703): the server's or the client's side of an open container.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_1703 {
    public final List<class_1735> slots = new ArrayList<>();
    public final int syncId;
    private final class_3917<?> type;
    private class_1799 cursorStack = class_1799.field_8037;

    protected class_1703(class_3917<?> type, int syncId) {
        this.type = type;
        this.syncId = syncId;
    }

    public class_3917<?> getType() {
        return type;
    }

    public class_1799 getCursorStack() {
        return cursorStack;
    }

    protected static void method_17359(class_1263 inventory, int expectedSize) {
        if (inventory.size() < expectedSize) {
            throw new IllegalArgumentException("Container size " + inventory.size() + " is smaller than expected " + expectedSize);
        }
    }

    protected class_1735 method_7621(class_1735 slot) {
        slots.add(slot);
        return slot;
    }

    public abstract class_1799 method_7601(class_1657 player, int index);

    /** A plain click picks the slot's stack up onto the cursor, when the slot lets it be taken. */
    public void method_7593(int slotIndex, int button, class_1713 actionType, class_1657 player) {
        class_1735 slot = slots.get(slotIndex);
        if (cursorStack.isEmpty() && slot.method_7674(player)) {
            cursorStack = slot.getStack();
            slot.inventory.method_5447(slot.index, class_1799.field_8037);
        }
    }

    public abstract boolean method_7597(class_1657 player);
}
