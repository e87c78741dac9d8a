/*
 * Checks what placing the chests and loading the mod produce. Each setblock must leave matching
 * block entities in both the server and the client world, and the creative tabs must list the
 * mod's chests and keys at fixed places among vanilla items. Each test builds its own Game, but
 * all of them share the registries that the first Game loaded.
 */
package com.tortefen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.tortefen.block.ModBlocks;
import com.tortefen.block.entity.LegendaryChestBlockEntity;
import com.tortefen.block.entity.ModBlockEntities;
import com.tortefen.block.entity.MythicChestBlockEntity;
import com.tortefen.block.entity.UltraChestBlockEntity;

import host.Game;

import net.minecraft.class_2338;
import net.minecraft.class_2586;

import org.junit.jupiter.api.Test;

class ExampleTest {
    final Game game = new Game("Steve");

    @Test
    void placedChestsGetTheirBlockEntitiesOnTheServerAndTheClient() {
        String out = Play.run(game, "setblock 0 64 0 chests:legendary_chest", "setblock 1 64 0 chests:mythic_chest",
                "setblock 2 64 0 chests:ultra_chest");

        // Only the first setblock's output is compared; the substring stops where the echo of the
        // second action begins.
        assertEquals("""
                > setblock 0 64 0 chests:legendary_chest
                server world: 0 64 0 is now chests:legendary_chest with block entity chests:legendary_chest
                client world: 0 64 0 is now chests:legendary_chest with block entity chests:legendary_chest
                """, out.substring(0, out.indexOf("> setblock 1")));
        // The three arrays are indexed by x, so the chest placed at x must match the block entity
        // class, the type and the block at that same index.
        Class<?>[] types = {LegendaryChestBlockEntity.class, MythicChestBlockEntity.class, UltraChestBlockEntity.class};
        Object[] entityTypes = {ModBlockEntities.LEGENDARY_CHEST_ENTITY, ModBlockEntities.MYTHIC_CHEST_ENTITY, ModBlockEntities.ULTRA_CHEST_ENTITY};
        Object[] blocks = {ModBlocks.LEGENDARY_CHEST, ModBlocks.MYTHIC_CHEST, ModBlocks.ULTRA_CHEST};
        for (int x = 0; x < 3; x++) {
            class_2338 pos = new class_2338(x, 64, 0);
            class_2586 onServer = game.serverWorld.method_8321(pos);
            class_2586 onClient = game.client.field_1687.method_8321(pos);
            assertInstanceOf(types[x], onServer);
            assertInstanceOf(types[x], onClient);
            // The server and the client must each hold their own block entity object for the same
            // position.
            assertNotSame(onServer, onClient);
            assertSame(entityTypes[x], onServer.getType());
            assertSame(blocks[x], game.client.field_1687.method_8320(pos).method_26204());
        }
    }

    @Test
    void creativeTabsListTheChestsAfterTheLogAndTheKeysAfterTheOtherAnchor() {
        // The chests must come right after oak log in building blocks, in the order legendary,
        // mythic, ultra, and before spruce log. The keys must sit in search in the same order,
        // between spruce log and paper.
        assertEquals("""
                > tabs
                building_blocks: minecraft:oak_log, chests:legendary_chest, chests:mythic_chest, chests:ultra_chest, minecraft:spruce_log
                search: minecraft:oak_log, minecraft:spruce_log, chests:legendary_key, chests:mythic_key, chests:ultra_key, minecraft:paper
                """, Play.run(game, "tabs"));
    }
}
