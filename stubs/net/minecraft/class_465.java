// Stand-in for the game's HandledScreen (class_465): a screen that draws a handler's slots on a
// centred panel, labels it, and shows the tooltip of the slot under the mouse.
package net.minecraft;

public abstract class class_465<T extends class_1703> extends class_437 {
    protected final T handler;
    protected int field_2792 = 176;
    protected int field_2779 = 166;
    protected int field_2776;
    protected int field_2800;
    private class_1735 focusedSlot;

    protected class_465(T handler, class_1661 inventory, class_2561 title) {
        super(title);
        this.handler = handler;
    }

    public T getScreenHandler() {
        return handler;
    }

    public int getX() {
        return field_2776;
    }

    public int getY() {
        return field_2800;
    }

    @Override
    protected void method_25426() {
        field_2776 = (field_22789 - field_2792) / 2;
        field_2800 = (field_22790 - field_2779) / 2;
    }

    @Override
    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
        method_2389(context, delta, mouseX, mouseY);
    }

    /**
     * Skips the background and hover highlight the game's render draws; hover uses exact 16x16
     * bounds without the game's one-pixel margin.
     */
    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        focusedSlot = null;
        for (class_1735 slot : handler.slots) {
            int x = field_2776 + slot.field_7873;
            int y = field_2800 + slot.field_7872;
            context.drawItem(slot.getStack(), x, y);
            if (mouseX >= x && mouseX < x + 16 && mouseY >= y && mouseY < y + 16) {
                focusedSlot = slot;
            }
        }
        method_2388(context, mouseX, mouseY);
    }

    protected abstract void method_2389(class_332 context, float delta, int mouseX, int mouseY);

    /**
     * Only the title; the game also labels the player inventory.
     */
    protected void method_2388(class_332 context, int mouseX, int mouseY) {
        context.drawText(title, field_2776 + 8, field_2800 + 6);
    }

    protected void method_2380(class_332 context, int mouseX, int mouseY) {
        if (focusedSlot != null && !focusedSlot.getStack().isEmpty()) {
            context.drawTooltip(focusedSlot.getStack().getTooltip(), mouseX, mouseY);
        }
    }
}
