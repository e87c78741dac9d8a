/*
 * Builds a read-only screen that lists the mythic chest's rewards and their odds. Construction
 * fills a private 27-slot inventory from a weight-sorted copy of the static loot table, and each
 * stack gets a coloured custom name and a chance line as its tooltip. Slot taking, shift-click and
 * every slot click are disabled, so the view only displays. The type in ModScreenHandlers must be
 * registered before any instance is created.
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

public class MythicChestScreenHandler extends class_1703 {
    private final class_1263 inventory;
    private final class_1937 world;
    private final class_2338 pos;
    private final class_1657 player;

    /**
     * Holds one reward, either an item with a count (command null) or a command string (item null,
     * count 0). The weight is relative to the table's total.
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

    public static final List<LootEntry> LOOT_TABLE = new ArrayList<>();
    static {
        // Item lookups run once, when the class loads. The weights add up to 100, so each
        // comment's percent equals the displayed chance.
        LOOT_TABLE.add(new LootEntry(class_7923.field_41178.method_10223(class_2960.method_60655("mdks", "random_shiny_pokemon_egg")), 3, 25.0)); // 25%
        LOOT_TABLE.add(new LootEntry(class_7923.field_41178.method_10223(class_2960.method_60655("mdks", "random_pokemon_egg")), 5, 20.0)); // 20%
        LOOT_TABLE.add(new LootEntry(class_7923.field_41178.method_10223(class_2960.method_60655("example", "legendary_egg")), 1, 3.0)); // 3%
        // This command text doubles as its DISPLAY_NAMES key and must match that key exactly.
        LOOT_TABLE.add(new LootEntry("/pokeeuro give %player% 175000", 22.0)); // 22%
        LOOT_TABLE.add(new LootEntry(class_7923.field_41178.method_10223(class_2960.method_60655("chests", "mythic_key")), 2, 1.0)); // 1%
        LOOT_TABLE.add(new LootEntry(class_7923.field_41178.method_10223(class_2960.method_60655("chests", "legendary_key")), 1, 1.0)); // 1%
        LOOT_TABLE.add(new LootEntry(class_7923.field_41178.method_10223(class_2960.method_60655("mdks", "plot_item")), 1, 8.0)); // 8%
        LOOT_TABLE.add(new LootEntry("/crystals give %player% 10", 10.0)); // 10%
        LOOT_TABLE.add(new LootEntry(class_7923.field_41178.method_10223(class_2960.method_60655("chests", "ultra_key")), 4, 10.0)); // 10%
    }

    /**
     * Keys are namespace:path item ids, or the exact command text for command rewards; anything
     * missing falls back to a default in populateLootSlots.
     */
    public static final Map<String, String> DISPLAY_NAMES = new HashMap<>();
    static {
        DISPLAY_NAMES.put("mdks:random_shiny_pokemon_egg", "Random Shiny Pokemon Egg");
        DISPLAY_NAMES.put("mdks:random_pokemon_egg", "Random Pokemon Egg");
        DISPLAY_NAMES.put("example:legendary_egg", "Legendary Egg");
        DISPLAY_NAMES.put("/pokeeuro give %player% 175000", "175,000 PokeEuro");
        DISPLAY_NAMES.put("chests:mythic_key", "Mythic Key");
        DISPLAY_NAMES.put("chests:legendary_key", "Legendary Key");
        DISPLAY_NAMES.put("mdks:plot_item", "Plot Item");
        DISPLAY_NAMES.put("/crystals give %player% 10", "10 Crystals");
        DISPLAY_NAMES.put("chests:ultra_key", "Ultra Key");
    }

    public MythicChestScreenHandler(int syncId, class_1661 playerInventory) {
        // Uses the player's own block position as pos; this is the form the registered factory
        // calls.
        this(syncId, playerInventory, playerInventory.field_7546.method_24515());
    }

    public MythicChestScreenHandler(int syncId, class_1661 playerInventory, class_2338 pos) {
        // Depends on registerAllScreenHandlers having already set this field.
        super(ModScreenHandlers.MYTHIC_CHEST_SCREEN_HANDLER, syncId);
        this.pos = pos;
        this.world = playerInventory.field_7546.method_37908();
        this.inventory = new class_1277(27);
        this.player = playerInventory.field_7546;

        // This size check holds because the inventory above is created with exactly 27 slots.
        this.method_17359(inventory, 27);
        this.inventory.method_5435(playerInventory.field_7546);
        populateLootSlots();
    }

    private void populateLootSlots() {
        // Totals the weights so each entry's share becomes a percent. The total is 100 here, and a
        // zero total would make every chance NaN.
        double totalWeight = LOOT_TABLE.stream().mapToDouble(entry -> entry.weight).sum();
        List<LootEntry> sortedLootTable = new ArrayList<>(LOOT_TABLE);
        // Sorts in descending weight order. The sort is stable, so ties keep table order: crystals
        // come before the ultra key at 10.0, and the mythic key comes before the legendary key at
        // 1.0.
        sortedLootTable.sort(Comparator.comparingDouble(entry -> -entry.weight));

        int slotIndex = 0;
        // The nine entries fill slots 0 to 8, exactly the first row. A table with more than 27
        // entries would not fit the inventory.
        for (LootEntry entry : sortedLootTable) {
            double chance = (entry.weight / totalWeight) * 100;
            // A weight of 3 out of 100 is shown as "3.00%".
            String chanceText = String.format("%.2f%%", chance);

            class_1799 displayStack;
            String displayName;
            if (entry.item != null) {
                displayStack = new class_1799(entry.item, entry.count);
                class_2960 itemId = class_7923.field_41178.method_10221(entry.item);
                // Uses the mapped name if present, and otherwise the stack's own name.
                displayName = DISPLAY_NAMES.getOrDefault(itemId.toString(), displayStack.method_7964().getString());
            } else {
                displayStack = new class_1799(class_1802.field_8407);
                // Command rewards are shown on a placeholder stack; unmapped commands read "a
                // special reward".
                displayName = DISPLAY_NAMES.getOrDefault(entry.command, "a special reward");
            }

            // Shows the name in aqua, overriding the item's normal name.
            displayStack.method_57379(class_9334.field_49631, class_2561.method_43470(displayName).method_27692(class_124.field_1075));

            List<class_2561> tooltip = new ArrayList<>();
            // The chance line in yellow is the only tooltip line set here.
            tooltip.add(class_2561.method_43470("Chance: " + chanceText).method_27692(class_124.field_1054));
            displayStack.method_57379(class_9334.field_49632, new class_9290(tooltip));

            // Slot i sits at column i % 9 and row i / 9, 18 pixels apart, offset by (8, 18); slot
            // 8 lands at x 152, y 18.
            this.method_7621(new class_1735(inventory, slotIndex, 8 + (slotIndex % 9) * 18, 18 + (slotIndex / 9) * 18) {
                @Override
                public boolean method_7674(class_1657 player) {
                    // Taking an item is refused, so the displayed stacks stay in place.
                    return false;
                }
            });

            inventory.method_5447(slotIndex, displayStack);
            slotIndex++;
        }
    }

    @Override
    public class_1799 method_7601(class_1657 player, int index) {
        // Returns an empty stack, so shift-click moves nothing.
        return class_1799.field_8037;
    }

    @Override
    public void method_7593(int slotIndex, int button, class_1713 actionType, class_1657 player) {
        // Prevent interaction with slots
    }

    @Override
    public boolean method_7597(class_1657 player) {
        // The check is delegated to the handler's own inventory rather than to the chest at pos.
        return this.inventory.method_5443(player);
    }
}
