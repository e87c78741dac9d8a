/*
 * Defines the key item and the server-side reward roll for the Legendary chest. giveRandomRewardLC
 * draws one weighted entry from LegendaryChestScreenHandler.LOOT_TABLE. An item entry goes into
 * the player's inventory. A command entry runs on the server with the player's name filled in.
 * Either way, a server-wide message names the reward, using DISPLAY_NAMES when an entry matches.
 */
package com.tortefen.item;

import com.tortefen.screen.LegendaryChestScreenHandler;

import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.class_124;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2168;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

public class LegendaryKeyItem extends class_1792 {
    public LegendaryKeyItem() {
        super(new class_1792.class_1793());
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 options) {
        tooltip.add(class_2561.method_43470("Can be used on Legendary Chest!").method_27692(class_124.field_1076));
    }

    public static void giveRandomRewardLC(class_3222 player, class_2338 pos) {
        List<LegendaryChestScreenHandler.LootEntry> lootTable = LegendaryChestScreenHandler.LOOT_TABLE;
        Map<String, String> displayNames = LegendaryChestScreenHandler.DISPLAY_NAMES;

        // Weights are relative, not percentages: the roll falls in [0, totalWeight).
        double totalWeight = lootTable.stream().mapToDouble(e -> e.weight).sum();
        Random random = new Random();
        double roll = random.nextDouble() * totalWeight;
        double cumulative = 0.0;
        LegendaryChestScreenHandler.LootEntry selectedEntry = null;
        // Walks the running total and takes the first entry it reaches; with weights 5, 3, 2 and a
        // roll of 6.4, the totals 5 and then 8 pick the second entry.
        for (LegendaryChestScreenHandler.LootEntry entry : lootTable) {
            cumulative += entry.weight;
            if (roll <= cumulative) {
                selectedEntry = entry;
                break;
            }
        }
        // For example, an empty table gives a total of 0 and skips the loop, so a single fallback
        // entry of count 1 is used.
        if (selectedEntry == null) {
            selectedEntry = new LegendaryChestScreenHandler.LootEntry(class_2246.field_10566.method_8389(), 1, 1.0);
        }

        String playerName = player.method_5477().getString();
        class_2561 message;
        if (selectedEntry.item != null) {
            class_1799 reward = new class_1799(selectedEntry.item, selectedEntry.count);
            // The name is read first: inserting the stack into the inventory empties it.
            class_2960 itemId = class_7923.field_41178.method_10221(selectedEntry.item);
            // The lookup key is the registry id in string form; without a match, the stack's own
            // name is used.
            String itemName = displayNames.getOrDefault(itemId.toString(), reward.method_7964().getString());
            boolean added = player.method_31548().method_7394(reward);
            // When the insert reports false, the same stack is passed to method_7328.
            if (!added) {
                player.method_7328(reward, false);
            }
            message = class_2561.method_43470(playerName + " has opened a Legendary Chest and won " + itemName + "!").method_27692(class_124.field_1065);
        } else {
            // Only the literal "%player%" is replaced, so a template with "%player%" in it gets
            // the opener's name at each occurrence.
            String command = selectedEntry.command.replace("%player%", playerName);
            MinecraftServer server = player.method_5682();
            if (server != null) {
                // The command source is built from the player's source with level 4 and a position
                // set to the chest block's integer coordinates.
                class_2168 commandSource = player.method_5671()
                    .method_9206(4)
                    .method_9208(new class_243(pos.method_10263(), pos.method_10264(), pos.method_10260()));
                server.method_3734().method_44252(commandSource, command);
            }
            // The name lookup uses the template before substitution, so DISPLAY_NAMES keys must
            // keep "%player%" as written.
            String rewardName = displayNames.getOrDefault(selectedEntry.command, "a special reward");
            message = class_2561.method_43470(playerName + " has opened a Legendary Chest and received " + rewardName + "!").method_27692(class_124.field_1065);
        }

        // Without a server, the message is built but never sent.
        if (player.method_5682() != null) {
            player.method_5682().method_3760().method_43514(message, false);
        }
    }
}
