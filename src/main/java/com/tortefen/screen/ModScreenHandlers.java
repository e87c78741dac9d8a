/*
 * Creates the three chest screen handler types, registers them in the game's screen handler
 * registry under the "chests" namespace, and stores them in static fields. The handler
 * constructors read these fields when calling super, so registerAllScreenHandlers must run before
 * any chest screen opens. Until it does, the fields stay null.
 */
package com.tortefen.screen;

import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3917;
import net.minecraft.class_7701;
import net.minecraft.class_7923;

public class ModScreenHandlers {
    public static class_3917<LegendaryChestScreenHandler> LEGENDARY_CHEST_SCREEN_HANDLER;
    public static class_3917<MythicChestScreenHandler> MYTHIC_CHEST_SCREEN_HANDLER;
    public static class_3917<UltraChestScreenHandler> ULTRA_CHEST_SCREEN_HANDLER;

    public static void registerAllScreenHandlers() {
        // Each factory receives only a sync id and the player inventory, so no chest position
        // reaches it from here.
        LEGENDARY_CHEST_SCREEN_HANDLER = class_2378.method_10230(
                class_7923.field_41187,
                class_2960.method_60655("chests", "legendary_chest"),
                new class_3917<>((syncId, playerInventory) -> new LegendaryChestScreenHandler(syncId, playerInventory), class_7701.field_40182)
        );
        MYTHIC_CHEST_SCREEN_HANDLER = class_2378.method_10230(
                class_7923.field_41187,
                class_2960.method_60655("chests", "mythic_chest"),
                new class_3917<>((syncId, playerInventory) -> new MythicChestScreenHandler(syncId, playerInventory), class_7701.field_40182)
        );
        // Unlike the two factories above, which call the two-argument constructors, this one
        // passes a fixed block position constant as the third argument.
        ULTRA_CHEST_SCREEN_HANDLER = class_2378.method_10230(
                class_7923.field_41187,
                class_2960.method_60655("chests", "ultra_chest"),
                new class_3917<>((syncId, playerInventory) -> new UltraChestScreenHandler(syncId, playerInventory, class_2338.field_10980), class_7701.field_40182)
        );
    }
}
