/*
 * Checks that loading the mod through the host's entrypoints registers everything under the chests
 * namespace. That means the three chest blocks with their own classes, one block entity type per
 * chest that accepts only its own block, and a block item for each chest under the block's id. It
 * also covers the three key items, the three screen handler types and both payload types.
 * claim_loot decodes only as server-bound, while open_chest decodes in both directions.
 */
package com.tortefen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.tortefen.block.LegendaryChestBlock;
import com.tortefen.block.MythicChestBlock;
import com.tortefen.block.UltraChestBlock;
import com.tortefen.block.entity.ModBlockEntities;
import com.tortefen.item.LegendaryKeyItem;
import com.tortefen.item.MythicKeyItem;
import com.tortefen.item.UltraKeyItem;
import com.tortefen.network.ClaimLootPacket;
import com.tortefen.network.OpenChestPacket;
import com.tortefen.screen.ModScreenHandlers;

import host.Game;

import java.util.Set;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.class_1747;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;

class ModLoadingTest {
    final Game game = new Game("Steve");

    private static class_2960 id(String path) {
        return class_2960.method_60655("chests", path);
    }

    @Test
    void loadingFromFabricModJsonRegistersBlocksEntitiesItemsScreensAndPayloads() {
        class_2248 legendary = class_7923.field_41175.method_10223(id("legendary_chest"));
        class_2248 mythic = class_7923.field_41175.method_10223(id("mythic_chest"));
        class_2248 ultra = class_7923.field_41175.method_10223(id("ultra_chest"));
        assertInstanceOf(LegendaryChestBlock.class, legendary);
        assertInstanceOf(MythicChestBlock.class, mythic);
        assertInstanceOf(UltraChestBlock.class, ultra);

        assertSame(ModBlockEntities.LEGENDARY_CHEST_ENTITY, class_7923.field_41181.method_10223(id("legendary_chest")));
        assertSame(ModBlockEntities.MYTHIC_CHEST_ENTITY, class_7923.field_41181.method_10223(id("mythic_chest")));
        assertSame(ModBlockEntities.ULTRA_CHEST_ENTITY, class_7923.field_41181.method_10223(id("ultra_chest")));
        // Each block entity type's block set holds exactly its own chest.
        assertEquals(Set.of(legendary), ModBlockEntities.LEGENDARY_CHEST_ENTITY.blocks);
        assertEquals(Set.of(mythic), ModBlockEntities.MYTHIC_CHEST_ENTITY.blocks);
        assertEquals(Set.of(ultra), ModBlockEntities.ULTRA_CHEST_ENTITY.blocks);

        for (class_2248 block : new class_2248[] {legendary, mythic, ultra}) {
            assertInstanceOf(class_1747.class, block.method_8389());
            // The block's item is a class_1747 registered under the same id as the block.
            assertEquals(class_7923.field_41175.method_10221(block), class_7923.field_41178.method_10221(block.method_8389()));
        }
        assertInstanceOf(LegendaryKeyItem.class, class_7923.field_41178.method_10223(id("legendary_key")));
        assertInstanceOf(MythicKeyItem.class, class_7923.field_41178.method_10223(id("mythic_key")));
        assertInstanceOf(UltraKeyItem.class, class_7923.field_41178.method_10223(id("ultra_key")));

        assertSame(ModScreenHandlers.LEGENDARY_CHEST_SCREEN_HANDLER, class_7923.field_41187.method_10223(id("legendary_chest")));
        assertSame(ModScreenHandlers.MYTHIC_CHEST_SCREEN_HANDLER, class_7923.field_41187.method_10223(id("mythic_chest")));
        assertSame(ModScreenHandlers.ULTRA_CHEST_SCREEN_HANDLER, class_7923.field_41187.method_10223(id("ultra_chest")));

        // claim_loot travels to the server only; open_chest both ways.
        assertEquals(new ClaimLootPacket(4), PayloadTypeRegistry.playC2S().decode(id("claim_loot"), new class_2540().method_53002(4)));
        class_2338 pos = new class_2338(1, 2, 3);
        // A position written with method_10807 decodes to an equal open_chest payload in either
        // direction.
        assertEquals(new OpenChestPacket(pos), PayloadTypeRegistry.playC2S().decode(id("open_chest"), new class_2540().method_10807(pos)));
        assertEquals(new OpenChestPacket(pos), PayloadTypeRegistry.playS2C().decode(id("open_chest"), new class_2540().method_10807(pos)));
        // Decoding claim_loot as client-bound throws IllegalStateException, so only a server-bound
        // codec exists for it.
        assertThrows(IllegalStateException.class, () -> PayloadTypeRegistry.playS2C().decode(id("claim_loot"), new class_2540().method_53002(4)));
    }
}
