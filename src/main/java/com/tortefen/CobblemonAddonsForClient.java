/*
 * Client-side setup that wires the three chest kinds into rendering, screens and networking. Each
 * block entity type gets its own renderer and each screen handler type its screen constructor. One
 * global receiver turns an OpenChestPacket into a restart of the open animation on whichever chest
 * entity sits at the packet's position. The renderer registrations read the static types in
 * ModBlockEntities when this runs, and those fields are null until registerAllBlockEntities has
 * been called.
 */
package com.tortefen;

import com.tortefen.block.entity.LegendaryChestBlockEntity;
import com.tortefen.block.entity.ModBlockEntities;
import com.tortefen.block.entity.MythicChestBlockEntity;
import com.tortefen.block.entity.UltraChestBlockEntity;
import com.tortefen.client.screen.LegendaryChestScreen;
import com.tortefen.client.screen.MythicChestScreen;
import com.tortefen.client.screen.UltraChestScreen;
import com.tortefen.network.OpenChestPacket;
import com.tortefen.renderer.LegendaryChestRenderer;
import com.tortefen.renderer.MythicChestRenderer;
import com.tortefen.renderer.UltraChestRenderer;
import com.tortefen.screen.ModScreenHandlers;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.BlockEntityRendererRegistry;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_310;
import net.minecraft.class_3929;

@Environment(EnvType.CLIENT)
public class CobblemonAddonsForClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        // Register block entity renderers
        BlockEntityRendererRegistry.register(
                ModBlockEntities.LEGENDARY_CHEST_ENTITY,
                context -> new LegendaryChestRenderer());

        BlockEntityRendererRegistry.register(
                ModBlockEntities.MYTHIC_CHEST_ENTITY,
                context -> new MythicChestRenderer());

        BlockEntityRendererRegistry.register(
                ModBlockEntities.ULTRA_CHEST_ENTITY,
                context -> new UltraChestRenderer());

        // Register screens
        class_3929.method_17542(ModScreenHandlers.LEGENDARY_CHEST_SCREEN_HANDLER,
                LegendaryChestScreen::new);

        class_3929.method_17542(ModScreenHandlers.MYTHIC_CHEST_SCREEN_HANDLER,
                MythicChestScreen::new);

        class_3929.method_17542(ModScreenHandlers.ULTRA_CHEST_SCREEN_HANDLER,
                UltraChestScreen::new);

        // Receive chest open animation packet
        ClientPlayNetworking.registerGlobalReceiver(OpenChestPacket.PACKET_ID,
                (payload, context) -> {
                    class_310 client = class_310.method_1551();
                    // The work is handed to client.execute rather than done in the callback, so
                    // the world lookup and the animation restart run on the client's own executor.
                    client.execute(() -> {
                        // With no world loaded there is nothing to animate, so the packet is
                        // dropped.
                        if (client.field_1687 == null)
                            return;

                        class_2338 pos = payload.pos();
                        // The lookup can give null or an entity of another kind, and neither
                        // passes any instanceof test below, so a packet for a position holding,
                        // say, a plain chest does nothing.
                        class_2586 blockEntity = client.field_1687.method_8321(pos);

                        if (blockEntity instanceof LegendaryChestBlockEntity legendaryChestEntity) {
                            legendaryChestEntity.startOpenAnimation();
                        } else if (blockEntity instanceof MythicChestBlockEntity mythicChestEntity) {
                            mythicChestEntity.startOpenAnimation();
                        } else if (blockEntity instanceof UltraChestBlockEntity ultraChestEntity) {
                            ultraChestEntity.startOpenAnimation();
                        }
                    });
                });
    }
}
