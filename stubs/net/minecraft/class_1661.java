// Stand-in for the game's PlayerInventory (class_1661): 36 main slots (the first one is the
// selected main hand) and the off hand; a slot holds up to 64 of an item.
package net.minecraft;

import java.util.Arrays;

public class class_1661 {
    public final class_1657 field_7546;
    public final class_1799[] main = new class_1799[36];
    public class_1799 offHand = class_1799.field_8037;
    public int selectedSlot;

    public class_1661(class_1657 player) {
        field_7546 = player;
        Arrays.fill(main, class_1799.field_8037);
    }

    /**
     * As the game does: fills the stacks of the same item first, then empty slots; what does not fit
     * stays in the given stack. True when any of it went in.
     */
    public boolean method_7394(class_1799 stack) {
        int before = stack.getCount();
        for (int i = 0; i < main.length; i++) {
            if (!main[i].isEmpty() && main[i].canStackWith(stack)) {
                moveInto(main[i], stack);
            }
        }
        for (int i = 0; i < main.length && !stack.isEmpty(); i++) {
            if (main[i].isEmpty()) {
                main[i] = stack.copyWithCount(0);
                moveInto(main[i], stack);
            }
        }
        return stack.getCount() < before;
    }

    private static void moveInto(class_1799 slot, class_1799 stack) {
        int moved = Math.min(stack.getCount(), class_1799.MAX_COUNT - slot.getCount());
        slot.setCount(slot.getCount() + moved);
        stack.setCount(stack.getCount() - moved);
    }
}
