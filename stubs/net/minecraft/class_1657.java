// Stand-in for the game's PlayerEntity (class_1657): hands, inventory, the open screen handler,
// chat and dropped items.
package net.minecraft;

public class class_1657 extends class_1297 {
    private final class_1661 inventory = new class_1661(this);
    public class_1703 field_7512;

    public class_1657(class_1937 world, String name) {
        super(world, name, new class_243(0.5, 64.0, 3.5), new class_241(15.0F, 180.0F));
    }

    public class_1799 method_5998(class_1268 hand) {
        return hand == class_1268.field_5808 ? inventory.main[inventory.selectedSlot] : inventory.offHand;
    }

    public void setStackInHand(class_1268 hand, class_1799 stack) {
        if (hand == class_1268.field_5808) {
            inventory.main[inventory.selectedSlot] = stack;
        } else {
            inventory.offHand = stack;
        }
    }

    public void method_7353(class_2561 message, boolean overlay) {
        System.out.println((overlay ? "action bar to " : "chat to ") + method_5477().getString() + ": " + message);
    }

    public class_1661 method_31548() {
        return inventory;
    }

    /** The stack falls to the ground in front of the player. */
    public void method_7328(class_1799 stack, boolean retainOwnership) {
        System.out.println(method_5477().getString() + " drops " + stack + " at " + pos);
    }
}
