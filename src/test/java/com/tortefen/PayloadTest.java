/*
 * Checks the two payloads as the client sends them. claim_loot carries a loot-table index. While
 * the ultra preview is open and an ultra key is in hand, it uses one key and runs that entry's
 * command from the server's own source. open_chest carries a position and restarts the chest found
 * there. In every other case only the send line is printed. Codec round trips check that each
 * payload reads back what was written.
 */
package com.tortefen;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.tortefen.network.ClaimLootPacket;
import com.tortefen.network.OpenChestPacket;
import com.tortefen.screen.UltraChestScreenHandler;

import host.Game;

import net.minecraft.class_1268;
import net.minecraft.class_2338;
import net.minecraft.class_2540;

import org.junit.jupiter.api.Test;

class PayloadTest {
    final Game game = new Game("Steve");

    @Test
    void claimLootWithTheUltraPreviewOpenUsesAKeyAndRunsTheCommandFromTheServerWithoutItsSlash() {
        // The index is looked up by exact command in the live ultra table, so the test follows
        // whatever order the table has.
        int index = UltraChestScreenHandler.LOOT_TABLE.indexOf(UltraChestScreenHandler.LOOT_TABLE.stream()
                .filter(entry -> "/pokeeuro give %player% 35000".equals(entry.command)).findFirst().orElseThrow());
        Play.run(game, "setblock 0 64 0 chests:ultra_chest", "give chests:ultra_key 2", "attack 0 64 0");

        // Unlike a key use, the command runs as Server at level 4 with zero position and rotation.
        // The leading slash is dropped, %player% becomes the sender's name, and no announcement or
        // sound follows.
        assertEquals("> claim " + index + "\n"
                + "payload chests:claim_loot sent to the server (4 bytes)\n"
                + "command from Server at level 4, position (0.0, 0.0, 0.0), rotation (0.0, 0.0): pokeeuro give Steve 35000\n",
                Play.run(game, "claim " + index));
        // Two keys were given and one is left, so the claim used exactly one.
        assertEquals("1 chests:ultra_key", game.player.method_5998(class_1268.field_5808).toString());
    }

    @Test
    void claimLootRunsNothingWithoutTheUltraPreviewOrTheKeyOrForAnItemEntryOrOutOfRange() {
        // Takes the first command entry and the first item entry of the ultra table; orElseThrow
        // fails the test if either kind is missing.
        int command = UltraChestScreenHandler.LOOT_TABLE.indexOf(UltraChestScreenHandler.LOOT_TABLE.stream()
                .filter(entry -> entry.command != null).findFirst().orElseThrow());
        int item = UltraChestScreenHandler.LOOT_TABLE.indexOf(UltraChestScreenHandler.LOOT_TABLE.stream()
                .filter(entry -> entry.command == null).findFirst().orElseThrow());
        String nothing = "payload chests:claim_loot sent to the server (4 bytes)\n";

        Play.run(game, "setblock 0 64 0 chests:ultra_chest", "setblock 1 64 0 chests:mythic_chest", "give chests:ultra_key 1");
        // No preview is open yet, so the claim is ignored.
        assertEquals("> claim " + command + "\n" + nothing, Play.run(game, "claim " + command));
        Play.run(game, "attack 1 64 0");
        // The mythic preview is open, not the ultra one.
        assertEquals("> claim " + command + "\n" + nothing, Play.run(game, "claim " + command));
        // give replaces the hand stack, so the ultra preview is now open while the hand holds
        // dirt.
        Play.run(game, "give minecraft:dirt 1", "attack 0 64 0");
        assertEquals("> claim " + command + "\n" + nothing, Play.run(game, "claim " + command));

        Play.run(game, "give chests:ultra_key 1");
        // With the ultra preview open and a key in hand, the claim is still refused for an item
        // entry, for -1, and for the table size, which is one past the last index.
        for (int index : new int[] {item, -1, UltraChestScreenHandler.LOOT_TABLE.size()}) {
            assertEquals("> claim " + index + "\n" + nothing, Play.run(game, "claim " + index));
        }
        // None of the refused claims used the key.
        assertEquals("1 chests:ultra_key", game.player.method_5998(class_1268.field_5808).toString());
    }

    @Test
    void openChestRestartsTheServerChestAndIgnoresOtherPositions() {
        Play.run(game, "setblock 4 65 -7 chests:mythic_chest", "setblock 5 65 -7 minecraft:dirt");

        // At a chest the server marks the block entity dirty and sends a block update with flags
        // 3; at dirt only the send line is printed.
        assertEquals("""
                > open 4 65 -7
                payload chests:open_chest sent to the server (12 bytes)
                server world: block entity at 4 65 -7 marked dirty
                server world: block update at 4 65 -7 with flags 3
                > open 5 65 -7
                payload chests:open_chest sent to the server (12 bytes)
                """, Play.run(game, "open 4 65 -7", "open 5 65 -7"));
    }

    @Test
    void codecsReadBackWhatTheyWrite() {
        class_2540 claim = new class_2540();
        // A negative index reads back unchanged, so the codec itself does no range check.
        ClaimLootPacket.PACKET_CODEC.encode(claim, new ClaimLootPacket(-3));
        assertEquals(new ClaimLootPacket(-3), ClaimLootPacket.PACKET_CODEC.decode(claim));

        class_2540 open = new class_2540();
        // Two positions go into one buffer and come out in the same order, so each decode takes
        // exactly what one encode wrote, from large negative and positive coordinates down to
        // field_10980.
        OpenChestPacket.PACKET_CODEC.encode(open, new OpenChestPacket(new class_2338(-30000000, 319, 29999999)));
        OpenChestPacket.PACKET_CODEC.encode(open, new OpenChestPacket(class_2338.field_10980));
        assertEquals(new OpenChestPacket(new class_2338(-30000000, 319, 29999999)), OpenChestPacket.PACKET_CODEC.decode(open));
        assertEquals(new OpenChestPacket(class_2338.field_10980), OpenChestPacket.PACKET_CODEC.decode(open));
    }
}
