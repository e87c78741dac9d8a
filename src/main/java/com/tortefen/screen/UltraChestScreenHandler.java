/*
 * Builds a read-only preview screen for the ultra chest. A shared weighted table of item and
 * command rewards is laid into a fresh 27-slot inventory, one stack per entry, each labelled and
 * given a lore line with its chance. The static block fills both maps once, when the class
 * initializes, so the registry ids it looks up must already be registered by then. The overridden
 * click, quick-move and slot methods keep any stack from being taken or moved.
 */
package com.tortefen.screen;

import com.tortefen.item.ModItems;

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

public class UltraChestScreenHandler extends class_1703 {
    private final class_1263 inventory;
    private final class_1937 world;
    private final class_2338 pos;
    private final class_1657 player;

    /**
     * One reward: either an item stack (item and count set, command null) or a server command
     * (item null, count 0), drawn with probability weight divided by the sum of all weights.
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

    /**
     * The claim handler in CobblemonAddonsForServer indexes this list in declared order, while the
     * preview lays out a copy sorted by weight.
     */
    public static final List<LootEntry> LOOT_TABLE = new ArrayList<>();
    /**
     * Keys are item ids as namespace:path strings, or the exact command strings from LOOT_TABLE;
     * values are the labels shown on preview stacks.
     */
    public static final Map<String, String> DISPLAY_NAMES = new HashMap<>();

    static {
        // Weights here sum to 100 (3+1+1+25+15+25+5+5+20), so each weight equals its percentage
        // chance in the preview.
        LOOT_TABLE.add(new LootEntry(class_7923.field_41178.method_10223(class_2960.method_60655("mdks", "plot_item")), 1, 3));
        LOOT_TABLE.add(new LootEntry(ModItems.MYTHIC_KEY, 1, 1));
        LOOT_TABLE.add(new LootEntry(ModItems.ULTRA_KEY, 2, 1));
        LOOT_TABLE.add(new LootEntry(class_7923.field_41178.method_10223(class_2960.method_60655("mdks", "random_pokemon_egg")), 1, 25));
        LOOT_TABLE.add(new LootEntry(class_7923.field_41178.method_10223(class_2960.method_60655("mdks", "random_shiny_pokemon_egg")), 1, 15));
        // The %player% token is replaced with the claiming player's name just before execution.
        LOOT_TABLE.add(new LootEntry("/pokeeuro give %player% 35000", 25));
        LOOT_TABLE.add(new LootEntry("/crystals give %player% 5", 5));
        LOOT_TABLE.add(new LootEntry(class_7923.field_41178.method_10223(class_2960.method_60655("mdks", "generator_block")), 1, 5));
        LOOT_TABLE.add(new LootEntry(class_7923.field_41178.method_10223(class_2960.method_60655("mdks", "random_pokemon_egg")), 2, 20));

        DISPLAY_NAMES.put("mdks:plot_item", "Plot Item");
        DISPLAY_NAMES.put("chests:mythic_key", "Mythic Key");
        DISPLAY_NAMES.put("chests:ultra_key", "Ultra Key");
        DISPLAY_NAMES.put("mdks:random_pokemon_egg", "Random Pokemon Egg");
        DISPLAY_NAMES.put("mdks:random_shiny_pokemon_egg", "Random Shiny Pokemon Egg");
        DISPLAY_NAMES.put("mdks:generator_block", "Generator Block");
        // An id missing from the item registry resolves to its default, air, which this entry
        // labels.
        DISPLAY_NAMES.put("minecraft:air", "Air");
        DISPLAY_NAMES.put("/pokeeuro give %player% 35000", "35,000 PokeEuro");
        DISPLAY_NAMES.put("/crystals give %player% 5", "5 Crystals");
    }

    public UltraChestScreenHandler(int syncId, class_1661 playerInventory) {
        this(syncId, playerInventory, playerInventory.field_7546.method_24515());
    }

    public UltraChestScreenHandler(int syncId, class_1661 playerInventory, class_2338 pos) {
        super(ModScreenHandlers.ULTRA_CHEST_SCREEN_HANDLER, syncId);
        this.pos = pos;
        this.world = playerInventory.field_7546.method_37908();
        this.inventory = new class_1277(27);
        this.player = playerInventory.field_7546;

        method_17359(inventory, 27);
        inventory.method_5435(playerInventory.field_7546);

        populateLootSlots();
    }

    private void populateLootSlots() {
        // With the current table this total is 100.
        double totalWeight = LOOT_TABLE.stream().mapToDouble(entry -> entry.weight).sum();

        List<LootEntry> sortedLootTable = new ArrayList<>(LOOT_TABLE);
        // Negated weight sorts descending, and List.sort is stable, so the two weight-25 entries
        // keep declared order: the egg lands in slot 0 and the PokeEuro command in slot 1.
        sortedLootTable.sort(Comparator.comparingDouble(entry -> -entry.weight));

        int slotIndex = 0;
        for (LootEntry entry : sortedLootTable) {
            // Example: the shiny egg's weight 15 of total 100 gives 15.0, formatted as "15.00%".
            double chance = (entry.weight / totalWeight) * 100;
            String chanceText = String.format("%.2f%%", chance);

            class_1799 displayStack;
            String displayName;
            if (entry.item != null) {
                displayStack = new class_1799(entry.item, entry.count);
                class_2960 itemId = class_7923.field_41178.method_10221(entry.item);
                // Falls back to the item's own name when its id has no entry in DISPLAY_NAMES.
                displayName = DISPLAY_NAMES.getOrDefault(itemId.toString(), displayStack.method_7964().getString());
            } else {
                // Command rewards have no item, so every one is shown with the same fixed item and
                // labelled from DISPLAY_NAMES.
                displayStack = new class_1799(class_1802.field_8407);
                displayName = DISPLAY_NAMES.getOrDefault(entry.command, "a special reward");
            }

            displayStack.method_57379(class_9334.field_49631, class_2561.method_43470(displayName).method_27692(class_124.field_1075));

            List<class_2561> tooltip = new ArrayList<>();
            tooltip.add(class_2561.method_43470("Chance: " + chanceText).method_27692(class_124.field_1054));
            displayStack.method_57379(class_9334.field_49632, new class_9290(tooltip));

            // Slots fill row by row, nine per row and 18 pixels apart from (8, 18); slot 10 would
            // sit at (26, 36), and the nine current entries fit in the first row. The anonymous
            // subclass refuses every attempt to take the stack.
            method_7621(new class_1735(inventory, slotIndex, 8 + (slotIndex % 9) * 18, 18 + (slotIndex / 9) * 18) {
                @Override
                public boolean method_7674(class_1657 player) {
                    return false;
                }
            });
            inventory.method_5447(slotIndex, displayStack);
            slotIndex++;
        }
    }

    /**
     * Returning the empty stack makes shift-click move nothing.
     */
    @Override
    public class_1799 method_7601(class_1657 player, int index) {
        return class_1799.field_8037;
    }

    /**
     * Ignoring every click means no stack can be picked up, swapped or thrown from this screen.
     */
    @Override
    public void method_7593(int slotIndex, int button, class_1713 actionType, class_1657 player) {
        // Do nothing; prevent default slot behavior
    }

    @Override
    public boolean method_7597(class_1657 player) {
        return inventory.method_5443(player);
    }
}
