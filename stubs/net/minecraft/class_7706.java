// Stand-in for the game's ItemGroups (class_7706): the two creative tabs that the mod changes.
package net.minecraft;

public final class class_7706 {
    public static final class_1761 field_40195 = new class_1761("building_blocks", class_1802.field_8583, class_1802.field_8888);
    public static final class_1761 field_40200 = new class_1761("search", class_1802.field_8583, class_1802.field_8888, class_1802.field_8407);
}
