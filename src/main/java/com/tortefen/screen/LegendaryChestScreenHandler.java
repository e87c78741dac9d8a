/*
 * Builds a read-only screen that lists the legendary chest's possible rewards and their odds. On
 * construction, populateLootSlots copies the static loot table, sorts the copy by weight, turns
 * each entry into a named stack with a chance tooltip, and puts it into a fresh 27-slot inventory
 * that this handler owns. Slots refuse taking, shift-click returns an empty stack, and slot clicks
 * are overridden with an empty body, so nothing can be moved in or out. The handler type in
 * ModScreenHandlers must be registered before any instance is built.
 */
package com.tortefen.screen;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_124;
import net.minecraft.class_1263;
import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1713;
import net.minecraft.class_1735;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.minecraft.class_9290;
import net.minecraft.class_9334;

public class LegendaryChestScreenHandler extends class_1703 {
    private final class_1263 inventory;
    private final class_1937 world;
    private final class_2338 pos;
    private final class_1657 player;

    /**
     * Holds one reward, which is either an item with a stack count (command is null) or a command
     * string (item is null, count 0). Weight is relative: its share of the table's total weight is
     * the chance that gets displayed.
     */
    public static class LootEntry {
        public final class_1792 item;
        public final int count;
        public final String command;
        public final double weight;

        public LootEntry(class_1792 item, int count, double weight) {
            this.item = item;
            this.count = count;
            this.command = null;
            this.weight = weight;
        }

        public LootEntry(String command, double weight) {
            this.item = null;
            this.count = 0;
            this.command = command;
            this.weight = weight;
        }
    }

    // Pre-defined loot table; weights add up to 100
    public static final List<LootEntry> LOOT_TABLE = new ArrayList<>();
    static {
        // The registry lookups run once, when the class loads, so items registered later are not
        // seen. The same item can appear several times with different counts, and each entry gets
        // its own slot.
        LOOT_TABLE.add(new LootEntry(class_7923.field_41178.method_10223(class_2960.method_60655("example", "legendary_egg")), 1, 5.0)); // 5%
        LOOT_TABLE.add(new LootEntry(class_7923.field_41178.method_10223(class_2960.method_60655("chests", "legendary_key")), 2, 1.5)); // 1.5%
        LOOT_TABLE.add(new LootEntry(class_7923.field_41178.method_10223(class_2960.method_60655("chests", "legendary_key")), 3, 0.5)); // 0.5%
        LOOT_TABLE.add(new LootEntry(class_7923.field_41178.method_10223(class_2960.method_60655("example", "legendary_egg")), 2, 2.5)); // 2.5%
        LOOT_TABLE.add(new LootEntry(class_7923.field_41178.method_10223(class_2960.method_60655("example", "legendary_egg")), 3, 0.5)); // 0.5%
        LOOT_TABLE.add(new LootEntry(class_7923.field_41178.method_10223(class_2960.method_60655("mdks", "random_shiny_pokemon_egg")), 8, 20.0)); // 20%
        LOOT_TABLE.add(new LootEntry(class_7923.field_41178.method_10223(class_2960.method_60655("chests", "mythic_key")), 3, 10.0)); // 10%
        LOOT_TABLE.add(new LootEntry(class_7923.field_41178.method_10223(class_2960.method_60655("mdks", "plot_item")), 1, 10.0)); // 10%
        LOOT_TABLE.add(new LootEntry(class_7923.field_41178.method_10223(class_2960.method_60655("mdks", "generator_block")), 1, 5.0)); // 5%
        // The literal command text is also this reward's key in DISPLAY_NAMES, so the two strings
        // must match character for character.
        LOOT_TABLE.add(new LootEntry("/pokeeuro give %player% 375000", 15.0)); // 15%
        LOOT_TABLE.add(new LootEntry("/crystals give %player% 25", 5.0)); // 5%
        LOOT_TABLE.add(new LootEntry(class_7923.field_41178.method_10223(class_2960.method_60655("chests", "ultra_key")), 10, 10.0)); // 10%
        LOOT_TABLE.add(new LootEntry(class_7923.field_41178.method_10223(class_2960.method_60655("cobblemon", "master_ball")), 3, 15.0)); // 15%
    }

    // Pre-defined display names for loot items
    public static final Map<String, String> DISPLAY_NAMES = new HashMap<>();
    static {
        // Keys are item ids in namespace:path form, matching the id's toString in
        // populateLootSlots, or the exact command text for command rewards.
        DISPLAY_NAMES.put("example:legendary_egg", "Legendary Egg");
        DISPLAY_NAMES.put("chests:legendary_key", "Legendary Key");
        DISPLAY_NAMES.put("mdks:random_shiny_pokemon_egg", "Random Shiny Pokemon Egg");
        DISPLAY_NAMES.put("chests:mythic_key", "Mythic Key");
        DISPLAY_NAMES.put("mdks:plot_item", "Plot Item");
        DISPLAY_NAMES.put("mdks:generator_block", "Generator Block");
        DISPLAY_NAMES.put("/pokeeuro give %player% 375000", "375,000 PokeEuro");
        DISPLAY_NAMES.put("/crystals give %player% 25", "25 Crystals");
        DISPLAY_NAMES.put("chests:ultra_key", "Ultra Key");
        DISPLAY_NAMES.put("cobblemon:master_ball", "Master Ball");
    }

    public LegendaryChestScreenHandler(int syncId, class_1661 playerInventory) {
        // Uses the player's own block position as pos; the factory registered in ModScreenHandlers
        // calls this form.
        this(syncId, playerInventory, playerInventory.field_7546.method_24515());
    }

    public LegendaryChestScreenHandler(int syncId, class_1661 playerInventory, class_2338 pos) {
        // Reads the type from ModScreenHandlers, so registerAllScreenHandlers must already have
        // run, or this field is still null.
        super(ModScreenHandlers.LEGENDARY_CHEST_SCREEN_HANDLER, syncId);
        this.pos = pos;
        this.world = playerInventory.field_7546.method_37908();
        this.inventory = new class_1277(27); // 27 slots (3 rows of 9)
        this.player = playerInventory.field_7546;

        // Make sure the inventory holds 27 slots
        this.method_17359(inventory, 27);

        // Notify the inventory that the player opened it
        this.inventory.method_5435(playerInventory.field_7546);

        // Populate loot slots with sorted loot items
        populateLootSlots();
    }

    private void populateLootSlots() {
        // Calculate total weight to determine percentages
        double totalWeight = LOOT_TABLE.stream().mapToDouble(entry -> entry.weight).sum();

        // Sort loot table by weight descending
        List<LootEntry> sortedLootTable = new ArrayList<>(LOOT_TABLE);
        // Negating the weight gives descending order. List.sort is stable, so equal weights keep
        // table order: the two 15.0 entries show the PokeEuro command before the master ball.
        sortedLootTable.sort(Comparator.comparingDouble(entry -> -entry.weight));

        int slotIndex = 0;
        // Each entry takes the next slot index, so the table must hold at most 27 entries to fit
        // the inventory. The current 13 entries fill slots 0 to 12 and leave the rest empty.
        for (LootEntry entry : sortedLootTable) {
            double chance = (entry.weight / totalWeight) * 100;
            // Rounds to two decimals: a weight of 1.5 over a total of 100 gives 1.5, shown as
            // "1.50%".
            String chanceText = String.format("%.2f%%", chance);

            class_1799 displayStack;
            String displayName;
            if (entry.item != null) {
                displayStack = new class_1799(entry.item, entry.count);
                class_2960 itemId = class_7923.field_41178.method_10221(entry.item);
                // Uses the mapped name when there is one, and otherwise the stack's own name.
                displayName = DISPLAY_NAMES.getOrDefault(itemId.toString(), displayStack.method_7964().getString());
            } else {
                displayStack = new class_1799(class_1802.field_8407); // Placeholder item for command rewards
                displayName = DISPLAY_NAMES.getOrDefault(entry.command, "a special reward");
            }

            // Set custom display name
            displayStack.method_57379(class_9334.field_49631, class_2561.method_43470(displayName).method_27692(class_124.field_1075)); // AQUA color

            // Add chance tooltip
            List<class_2561> tooltip = new ArrayList<>();
            tooltip.add(class_2561.method_43470("Chance: " + chanceText).method_27692(class_124.field_1054)); // YELLOW color
            displayStack.method_57379(class_9334.field_49632, new class_9290(tooltip));

            // Add display-only slot
            this.method_7621(new class_1735(inventory, slotIndex, 8 + (slotIndex % 9) * 18, 18 + (slotIndex / 9) * 18) {
                @Override
                public boolean method_7674(class_1657 player) {
                    return false; // Prevent taking items out
                }
            });

            // Set the display stack
            inventory.method_5447(slotIndex, displayStack);
            slotIndex++;
        }
    }

    @Override
    public class_1799 method_7601(class_1657 player, int index) {
        // Disable shift-click transfers
        return class_1799.field_8037;
    }

    @Override
    public void method_7593(int slotIndex, int button, class_1713 actionType, class_1657 player) {
        // Prevent interaction with slots (no item transfer)
    }

    @Override
    public boolean method_7597(class_1657 player) {
        // Delegates the stay-open check to the handler's own inventory, which is not tied to the
        // chest block at pos.
        return this.inventory.method_5443(player);
    }
}
