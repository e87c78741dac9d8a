/*
 * Registers one block entity type per chest in the block entity type registry, each built from its
 * entity constructor and bound to the matching block from ModBlocks. The three fields stay null
 * until registerAllBlockEntities runs, and both the entity constructors and the client's renderer
 * registration read them, so this must run before either.
 */
package com.tortefen.block.entity;

import com.tortefen.block.ModBlocks;

import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModBlockEntities {

    public static class_2591<LegendaryChestBlockEntity> LEGENDARY_CHEST_ENTITY;
    public static class_2591<MythicChestBlockEntity> MYTHIC_CHEST_ENTITY;
    public static class_2591<UltraChestBlockEntity> ULTRA_CHEST_ENTITY;

    public static void registerAllBlockEntities() {
        // Each type reuses its block's identifier, e.g. chests:legendary_chest, in this separate
        // registry.
        LEGENDARY_CHEST_ENTITY = class_2378.method_10230(
                class_7923.field_41181,
                class_2960.method_60655("chests", "legendary_chest"),
                FabricBlockEntityTypeBuilder.create(
                        LegendaryChestBlockEntity::new,
                        ModBlocks.LEGENDARY_CHEST).build()
        );

        MYTHIC_CHEST_ENTITY = class_2378.method_10230(
                class_7923.field_41181,
                class_2960.method_60655("chests", "mythic_chest"),
                FabricBlockEntityTypeBuilder.create(
                        MythicChestBlockEntity::new,
                        ModBlocks.MYTHIC_CHEST).build()
        );

        ULTRA_CHEST_ENTITY = class_2378.method_10230(
                class_7923.field_41181,
                class_2960.method_60655("chests", "ultra_chest"),
                FabricBlockEntityTypeBuilder.create(
                        UltraChestBlockEntity::new,
                        ModBlocks.ULTRA_CHEST).build()
        );
    }
}
