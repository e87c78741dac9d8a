/*
 * Checks what using a key on a chest does. A matching key in the main hand is used up and one
 * entry is drawn from that chest's loot table. The player gets a gold announcement, then a
 * level-up sound plays and an open payload goes to the client. The reward is given as an item or
 * run as a command. Play.withTable swaps in one-entry tables, so each draw has a single outcome.
 * Wrong or missing keys are refused, while off-hand uses and other blocks pass through.
 */
package com.tortefen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.tortefen.item.ModItems;
import com.tortefen.screen.LegendaryChestScreenHandler;
import com.tortefen.screen.MythicChestScreenHandler;
import com.tortefen.screen.UltraChestScreenHandler;

import host.Game;

import java.util.List;

import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_241;
import net.minecraft.class_2960;
import net.minecraft.class_3965;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;

class KeyRewardTest {
    final Game game = new Game("Steve");

    /**
     * Looks the item up in the item registry by its id and gives it weight 1.0; the tests use it
     * as a table's only entry.
     */
    private static LegendaryChestScreenHandler.LootEntry legendaryItem(String id, int count) {
        return new LegendaryChestScreenHandler.LootEntry(class_7923.field_41178.method_10223(class_2960.parse(id)), count, 1.0);
    }

    /**
     * Each call places a legendary chest at 0 64 0 and sets the main hand to two legendary keys,
     * so one key is left after a use. The table is put back once the actions end.
     */
    private String useLegendary(List<LegendaryChestScreenHandler.LootEntry> table, String... actions) {
        Play.run(game, "setblock 0 64 0 chests:legendary_chest", "give chests:legendary_key 2");
        return Play.withTable(LegendaryChestScreenHandler.LOOT_TABLE, table, game, actions);
    }

    @Test
    void keyOpensItsChestWithRewardAnnouncementSoundAndPayload() {
        String out = useLegendary(List.of(legendaryItem("cobblemon:master_ball", 3)), "use 0 64 0", "inventory");

        // The 3 comes from the entry's count. Slot 0 keeps 1 of the 2 keys, so a use takes exactly
        // one.
        assertEquals("""
                > use 0 64 0
                broadcast to Steve: [gold] Steve has opened a Legendary Chest and won Master Ball!
                server world: sound minecraft:entity.player.levelup (blocks) at 0 64 0, volume 1.0, pitch 1.0
                payload chests:open_chest sent to the client (12 bytes)
                client world: block entity at 0 64 0 marked dirty
                client world: block update at 0 64 0 with flags 3
                use: SUCCESS
                > inventory
                inventory of Steve:
                  slot 0: 1 chests:legendary_key
                  slot 1: 3 cobblemon:master_ball
                """, out);
    }

    @Test
    void mythicAndUltraKeysOpenTheirOwnChests() {
        Play.run(game, "setblock 1 64 0 chests:mythic_chest", "setblock 2 64 0 chests:ultra_chest");
        // The mythic table is set to give a legendary key and the ultra table a mythic key, so
        // each reward is the next key down.
        String mythic = Play.withTable(MythicChestScreenHandler.LOOT_TABLE,
                List.of(new MythicChestScreenHandler.LootEntry(ModItems.LEGENDARY_KEY, 1, 1.0)), game, "give chests:mythic_key", "use 1 64 0");
        String ultra = Play.withTable(UltraChestScreenHandler.LOOT_TABLE,
                List.of(new UltraChestScreenHandler.LootEntry(ModItems.MYTHIC_KEY, 1, 1.0)), game, "give chests:ultra_key", "use 2 64 0");

        assertTrue(mythic.contains("broadcast to Steve: [gold] Steve has opened a Mythic Chest and won Legendary Key!"), mythic);
        // The ultra table names the keys it gives by their registered ids.
        assertTrue(ultra.contains("broadcast to Steve: [gold] Steve has opened an Ultra Chest and won Mythic Key!"), ultra);
        assertTrue(ultra.contains("client world: block update at 2 64 0 with flags 3"), ultra);
        // Each give replaces the main-hand stack with a single key. Once the ultra key is used up,
        // the mythic key it won fills the emptied hand.
        assertTrue(game.player.method_5998(class_1268.field_5808).method_31574(ModItems.MYTHIC_KEY));
    }

    @Test
    void itemThatDoesNotFitIsDroppedAndAnEmptyTableGivesDirt() {
        // Slots 1 to 35 hold full stacks of ultra keys, and slot 0 gets the legendary keys, so the
        // three master balls find no room.
        for (int i = 1; i < 36; i++) {
            game.player.method_31548().main[i] = new class_1799(ModItems.ULTRA_KEY, 64);
        }
        String full = useLegendary(List.of(legendaryItem("cobblemon:master_ball", 3)), "use 0 64 0");
        assertTrue(full.contains("Steve drops 3 cobblemon:master_ball at (0.5, 64.0, 3.5)"), full);

        // The last key goes, which frees its slot for the dirt.
        String empty = Play.withTable(LegendaryChestScreenHandler.LOOT_TABLE, List.of(), game, "use 0 64 0", "inventory");
        // With no entries to draw the reward is dirt, and the announcement shows it by its
        // translation key instead of a display name.
        assertTrue(empty.contains("won item.minecraft.dirt!"), empty);
        assertTrue(empty.contains("slot 0: 1 minecraft:dirt"), empty);
    }

    @Test
    void commandRewardRunsForThePlayerAtLevelFourAtTheChest() {
        // The command text keeps %player% as a placeholder. It is run with the user's name put in,
        // as the player at permission level 4, from the chest's block position with the player's
        // rotation.
        String legendary = useLegendary(List.of(new LegendaryChestScreenHandler.LootEntry("/pokeeuro give %player% 375000", 1.0)), "use 0 64 0");
        assertTrue(legendary.contains("command from Steve at level 4, position (0.0, 64.0, 0.0), rotation (15.0, 180.0): /pokeeuro give Steve 375000"), legendary);
        assertTrue(legendary.contains("Steve has opened a Legendary Chest and received 375,000 PokeEuro!"), legendary);

        // A new rotation and a chest elsewhere show that the position comes from the chest and the
        // rotation from the player: 5 70 -2 with (-30, 45).
        game.player.rotation = new class_241(-30.0F, 45.0F);
        Play.run(game, "setblock 5 70 -2 chests:ultra_chest", "give chests:ultra_key");
        String ultra = Play.withTable(UltraChestScreenHandler.LOOT_TABLE,
                List.of(new UltraChestScreenHandler.LootEntry("/crystals give %player% 5", 1.0)), game, "use 5 70 -2");
        assertTrue(ultra.contains("command from Steve at level 4, position (5.0, 70.0, -2.0), rotation (-30.0, 45.0): /crystals give Steve 5"), ultra);
        assertTrue(ultra.contains("received 5 Crystals!"), ultra);
    }

    @Test
    void wrongOrMissingKeyIsRefusedAndOtherClicksPass() {
        Play.run(game, "setblock 0 64 0 chests:legendary_chest", "setblock 3 64 0 minecraft:dirt", "give chests:mythic_key 2");
        String wrongKey = Play.run(game, "use 0 64 0");
        // A key of the wrong kind is refused with a red chat line and FAIL, and both mythic keys
        // stay in hand.
        assertEquals("> use 0 64 0\nchat to Steve: [red] You need a Legendary Key to open this chest!\nuse: FAIL\n", wrongKey);
        assertEquals(2, game.player.method_5998(class_1268.field_5808).getCount());

        // With an empty hand the chest still answers FAIL instead of passing the use on.
        game.player.setStackInHand(class_1268.field_5808, class_1799.field_8037);
        assertTrue(Play.run(game, "use 0 64 0").contains("use: FAIL"));

        Play.run(game, "give chests:legendary_key");
        // A use with the off hand passes, even while the right key is in the main hand.
        assertEquals("> use 0 64 0 offhand\nuse: PASS\n", Play.run(game, "use 0 64 0 offhand"));
        assertEquals("> use 3 64 0\nuse: PASS\n", Play.run(game, "use 3 64 0"));
        class_2338 chest = new class_2338(0, 64, 0);
        // Called with the client world, the listener answers PASS and leaves the key in hand, so
        // keys are only used up on the server side.
        assertEquals(class_1269.field_5811, UseBlockCallback.EVENT.invoker()
                .interact(game.client.player, game.client.field_1687, class_1268.field_5808, new class_3965(chest)));
        assertFalse(game.player.method_5998(class_1268.field_5808).isEmpty());
    }
}
