/*
 * Registers the chest block items and key items under the "chests" namespace as static fields, so
 * they are registered when the class first initialises. registerModItems then places them in two
 * item groups. Each chest item wraps its block from ModBlocks, so those block fields must already
 * hold values when these initialisers run.
 */
package com.tortefen.item;

import com.tortefen.block.ModBlocks;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

public class ModItems {
    public static final class_1792 LEGENDARY_CHEST_ITEM = registerItem("legendary_chest",
            new class_1747(ModBlocks.LEGENDARY_CHEST, new class_1792.class_1793()));
    public static final class_1792 LEGENDARY_KEY = registerItem("legendary_key", new LegendaryKeyItem());
    public static final class_1792 MYTHIC_CHEST_ITEM = registerItem("mythic_chest",
            new class_1747(ModBlocks.MYTHIC_CHEST, new class_1792.class_1793()));
    public static final class_1792 MYTHIC_KEY = registerItem("mythic_key", new MythicKeyItem());
        public static final class_1792 ULTRA_CHEST_ITEM = registerItem("ultra_chest",
        new class_1747(ModBlocks.ULTRA_CHEST, new class_1792.class_1793()));
    public static final class_1792 ULTRA_KEY = registerItem("ultra_key", new UltraKeyItem());

    private static class_1792 registerItem(String name, class_1792 item) {
        // The id is the "chests" namespace plus the name given, so "legendary_key" becomes
        // chests:legendary_key.
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("chests", name), item);
    }

    public static void registerModItems() {
        // Chained addAfter calls keep the order: legendary after class_1802.field_8583, then
        // mythic, then ultra.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40195).register(entries -> {
            entries.addAfter(class_1802.field_8583, LEGENDARY_CHEST_ITEM);
            entries.addAfter(LEGENDARY_CHEST_ITEM, MYTHIC_CHEST_ITEM);
            entries.addAfter(MYTHIC_CHEST_ITEM, ULTRA_CHEST_ITEM);
        });
        // The keys follow the same chain, starting after class_1802.field_8888.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40200).register(entries -> {
            entries.addAfter(class_1802.field_8888, LEGENDARY_KEY);
            entries.addAfter(LEGENDARY_KEY, MYTHIC_KEY);
            entries.addAfter(MYTHIC_KEY, ULTRA_KEY);
        });
    }
}
