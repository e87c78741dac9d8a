/*
 * Creates the three chest blocks once, as static constants, and puts them into the block registry
 * under the "chests" namespace. Construction happens when the class is first loaded, but
 * registration only when registerModBlocks is called. ModBlockEntities reads these same constants
 * to bind each block entity type to its block.
 */
package com.tortefen.block;

import com.tortefen.util.CobblemonAddonsForServer;

import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2498;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_7923;

public class ModBlocks {

    /**
     * All three chests use identical settings (5.0f, 6.0f and the same sound group), so only their
     * block class tells them apart.
     */
    public static final class_2248 LEGENDARY_CHEST = new LegendaryChestBlock(
            class_4970.class_2251.method_9637()
                    .method_9629(5.0f, 6.0f)
                    .method_9626(class_2498.field_11533)
                    .method_22488());

    public static final class_2248 MYTHIC_CHEST = new MythicChestBlock(
            class_4970.class_2251.method_9637()
                    .method_9629(5.0f, 6.0f)
                    .method_9626(class_2498.field_11533)
                    .method_22488());

    public static final class_2248 ULTRA_CHEST = new UltraChestBlock(
            class_4970.class_2251.method_9637()
                    .method_9629(5.0f, 6.0f)
                    .method_9626(class_2498.field_11533)
                    .method_22488());

    public static void registerModBlocks() {
        // Each identifier here matches the one given to the block's entity type in
        // ModBlockEntities, though in a different registry.
        class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("chests", "legendary_chest"), LEGENDARY_CHEST);
        class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("chests", "mythic_chest"), MYTHIC_CHEST);
        class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("chests", "ultra_chest"), ULTRA_CHEST);
        CobblemonAddonsForServer.LOGGER.info("Registered Legendary Chest block");
        CobblemonAddonsForServer.LOGGER.info("Registered Mythic Chest block");
        CobblemonAddonsForServer.LOGGER.info("Registered Ultra Chest block");
    }
}
