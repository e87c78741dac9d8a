// Stand-in for the game's BlockEntity (class_2586).
package net.minecraft;

public abstract class class_2586 {
    private final class_2591<?> type;
    private final class_2680 cachedState;
    protected class_1937 field_11863;
    protected final class_2338 field_11867;

    public class_2586(class_2591<?> type, class_2338 pos, class_2680 state) {
        this.type = type;
        this.field_11867 = pos;
        this.cachedState = state;
    }

    public class_2591<?> getType() {
        return type;
    }

    public class_2338 getPos() {
        return field_11867;
    }

    public class_2680 method_11010() {
        return cachedState;
    }

    /**
     * Only marks the world dirty; the game also updates neighbouring comparators.
     */
    public void method_5431() {
        if (field_11863 != null) {
            field_11863.markDirty(field_11867);
        }
    }
}
