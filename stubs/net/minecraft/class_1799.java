// Stand-in for the game's ItemStack (class_1799): an item, a count and data components.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class class_1799 {
    /**
     * Fixed at 64 for every item in this stub, unlike the game, where each item sets its own
     * limit, such as 16 or 1.
     */
    public static final int MAX_COUNT = 64;
    public static final class_1799 field_8037 = new class_1799(null, 0);

    private final class_1792 item;
    private int count;
    private final Map<class_9331<?>, Object> components = new HashMap<>();

    public class_1799(class_1935 item) {
        this(item, 1);
    }

    public class_1799(class_1935 item, int count) {
        this.item = item == null ? null : item.method_8389();
        this.count = count;
    }

    public boolean isEmpty() {
        return item == null || item == class_1802.AIR || count <= 0;
    }

    public class_1792 getItem() {
        return isEmpty() ? class_1802.AIR : item;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public class_1799 copyWithCount(int count) {
        class_1799 copy = new class_1799(item, count);
        copy.components.putAll(components);
        return copy;
    }

    public boolean canStackWith(class_1799 other) {
        return getItem() == other.getItem() && components.equals(other.components);
    }

    public class_2561 method_7964() {
        class_2561 customName = get(class_9334.field_49631);
        return customName != null ? customName : getItem().getName();
    }

    @SuppressWarnings("unchecked")
    public <T> T get(class_9331<T> type) {
        return (T) components.get(type);
    }

    @SuppressWarnings("unchecked")
    public <T> T method_57379(class_9331<T> type, T value) {
        return (T) components.put(type, value);
    }

    public boolean method_31574(class_1792 item) {
        return getItem() == item;
    }

    public void method_7934(int amount) {
        count -= amount;
    }

    /** As the game builds a tooltip: the name, the item's own lines, then the lore. */
    public List<class_2561> getTooltip() {
        // Adds only the name, the item's lines and the lore, while the game's tooltip also shows
        // enchantments and attribute modifiers.
        List<class_2561> lines = new ArrayList<>();
        lines.add(method_7964());
        getItem().method_7851(this, class_1792.class_9635.DEFAULT, lines, class_1836.BASIC);
        class_9290 lore = get(class_9334.field_49632);
        if (lore != null) {
            lines.addAll(lore.lines());
        }
        return lines;
    }

    @Override
    public String toString() {
        if (isEmpty()) {
            return "nothing";
        }
        class_2561 customName = get(class_9334.field_49631);
        return count + " " + class_7923.field_41178.method_10221(item) + (customName == null ? "" : " named " + customName);
    }
}
