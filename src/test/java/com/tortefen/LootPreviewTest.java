/*
 * Checks the loot preview that attacking a chest opens. The server player's screen handler holds
 * one locked slot per loot-table entry, highest weight first, and each stack is named in aqua with
 * its chance as lore. The client opens the matching screen with a handler of its own and draws its
 * texture, items and tooltips. Command entries appear as paper. Clicks and quick moves leave the
 * slots unchanged, and attacking other blocks opens nothing.
 */
package com.tortefen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.tortefen.client.screen.LegendaryChestScreen;
import com.tortefen.client.screen.MythicChestScreen;
import com.tortefen.client.screen.UltraChestScreen;
import com.tortefen.screen.LegendaryChestScreenHandler;
import com.tortefen.screen.MythicChestScreenHandler;
import com.tortefen.screen.UltraChestScreenHandler;

import host.Game;

import java.util.List;

import net.minecraft.class_1703;
import net.minecraft.class_1713;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_465;
import net.minecraft.class_9334;

import org.junit.jupiter.api.Test;

class LootPreviewTest {
    final Game game = new Game("Steve");

    /**
     * Gives the count, then the stack's name, then the lines of its field_49632 component, joined
     * by spaces.
     */
    private static String describe(class_1799 stack) {
        return stack.getCount() + " " + stack.method_7964() + " " + stack.get(class_9334.field_49632).lines();
    }

    @Test
    void previewHoldsOneLockedSlotPerEntryHighestWeightFirst() {
        Play.run(game, "setblock 0 64 0 chests:legendary_chest", "attack 0 64 0");

        class_1703 handler = assertInstanceOf(LegendaryChestScreenHandler.class, game.player.field_7512);
        // One slot per entry, so the handler adds no player-inventory slots.
        assertEquals(LegendaryChestScreenHandler.LOOT_TABLE.size(), handler.slots.size());
        // The stack count is the entry's count, and the chance is a percent with two decimals. The
        // test fixes the order of equal chances too, as in slots 1 and 2 and in slots 11 and 12.
        assertEquals("8 [aqua] Random Shiny Pokemon Egg [[yellow] Chance: 20.00%]", describe(handler.slots.get(0).getStack()));
        assertEquals("1 [aqua] 375,000 PokeEuro [[yellow] Chance: 15.00%]", describe(handler.slots.get(1).getStack()));
        assertEquals("3 [aqua] Master Ball [[yellow] Chance: 15.00%]", describe(handler.slots.get(2).getStack()));
        assertEquals("3 [aqua] Legendary Key [[yellow] Chance: 0.50%]", describe(handler.slots.get(11).getStack()));
        assertEquals("3 [aqua] Legendary Egg [[yellow] Chance: 0.50%]", describe(handler.slots.get(12).getStack()));
        // Every slot must answer false to method_7674 for the player.
        for (class_1735 slot : handler.slots) {
            assertFalse(slot.method_7674(game.player));
        }

        Play.run(game, "setblock 1 64 0 chests:mythic_chest", "attack 1 64 0");
        assertInstanceOf(MythicChestScreenHandler.class, game.player.field_7512);
        // The mythic table gives the same egg its own count and chance: 3 eggs at 25.00%.
        assertEquals("3 [aqua] Random Shiny Pokemon Egg [[yellow] Chance: 25.00%]", describe(game.player.field_7512.slots.get(0).getStack()));
    }

    @Test
    void clientDrawsTheScreenFromTheRegisteredProviderWithKeyTooltips() {
        // Each hover redraws the open screen with the mouse over that slot, so the output holds a
        // tooltip for slots 3, 5 and 10.
        String out = Play.run(game, "setblock 0 64 0 chests:legendary_chest", "attack 0 64 0", "hover 3", "hover 5", "hover 10");

        class_465<?> screen = assertInstanceOf(LegendaryChestScreen.class, game.client.currentScreen);
        // The client screen's handler is a separate object from the one the server player holds.
        assertNotSame(game.player.field_7512, screen.getScreenHandler());
        assertEquals(LegendaryChestScreenHandler.LOOT_TABLE.size(), screen.getScreenHandler().slots.size());
        // The 176x82 region of the 256x256 texture is drawn at 152, 94, and the first item at 160,
        // 112, so slot 0 sits 8 right and 18 down from the screen's corner.
        assertTrue(out.contains("""
                screen Legendary Chest
                  texture chests:textures/gui/legendary_chest.png (256x256) at 152, 94, 176x82 from 0.0, 0.0 of 256x256
                  item 8 mdks:random_shiny_pokemon_egg named [aqua] Random Shiny Pokemon Egg at 160, 112
                """), out);
        assertFalse(out.contains("label"), out);
        // Key items add a line naming the chest they open before the chance line: light purple for
        // the mythic and legendary keys, aqua for the ultra key.
        assertTrue(out.contains("  tooltip: [aqua] Mythic Key | [light_purple] Can be used on Mythic Chest! | [yellow] Chance: 10.00%\n"), out);
        assertTrue(out.contains("  tooltip: [aqua] Ultra Key | [aqua] Can be used on Ultra Chest! | [yellow] Chance: 10.00%\n"), out);
        assertTrue(out.contains("  tooltip: [aqua] Legendary Key | [light_purple] Can be used on Legendary Chest! | [yellow] Chance: 1.50%\n"), out);

        Play.run(game, "setblock 1 64 0 chests:mythic_chest", "attack 1 64 0");
        assertInstanceOf(MythicChestScreen.class, game.client.currentScreen);
        assertTrue(Play.run(game, "setblock 2 64 0 chests:ultra_chest", "attack 2 64 0").contains("screen Ultra Chest\n"));
        assertInstanceOf(UltraChestScreen.class, game.client.currentScreen);
    }

    @Test
    void commandEntryShowsAsPaperWithItsNameOrTheFallback() {
        Play.run(game, "setblock 2 64 0 chests:ultra_chest");
        Play.withTable(UltraChestScreenHandler.LOOT_TABLE, List.of(new UltraChestScreenHandler.LootEntry("/crystals give %player% 5", 3),
                new UltraChestScreenHandler.LootEntry("/say %player%", 1)), game, "attack 2 64 0");

        class_1799 named = game.player.field_7512.slots.get(0).getStack();
        class_1799 unnamed = game.player.field_7512.slots.get(1).getStack();
        assertSame(class_1802.field_8407, named.getItem());
        // Weights 3 and 1 give 3/4 = 75.00% and 1/4 = 25.00%. The first command shows its reward
        // text, and the second falls back to "a special reward".
        assertEquals("1 [aqua] 5 Crystals [[yellow] Chance: 75.00%]", describe(named));
        assertSame(class_1802.field_8407, unnamed.getItem());
        assertEquals("1 [aqua] a special reward [[yellow] Chance: 25.00%]", describe(unnamed));
    }

    @Test
    void clicksChangeNothingAndOnlyChestsOpenAPreview() {
        Play.run(game, "setblock 3 64 0 minecraft:dirt");
        // A block that is not a chest passes the attack and opens neither a server handler nor a
        // client screen.
        assertEquals("> attack 3 64 0\nattack: PASS\n", Play.run(game, "attack 3 64 0"));
        assertNull(game.player.field_7512);
        assertNull(game.client.currentScreen);

        Play.run(game, "setblock 0 64 0 chests:legendary_chest", "attack 0 64 0");
        class_1703 handler = game.player.field_7512;
        class_1799 first = handler.slots.get(0).getStack();
        // A pickup click on slot 0 keeps the same stack object in the slot and puts nothing on the
        // cursor.
        handler.method_7593(0, 0, class_1713.PICKUP, game.player);
        assertSame(first, handler.slots.get(0).getStack());
        assertTrue(handler.getCursorStack().isEmpty());
        // method_7601 on slot 0 returns empty, and the slot still holds the same stack.
        assertTrue(handler.method_7601(game.player, 0).isEmpty());
        assertSame(first, handler.slots.get(0).getStack());
    }
}
