/*
 * Renders the mythic chest block entity on the client through GeckoLib, using a new
 * MythicChestModel to resolve its geometry, texture and animation files.
 */
package com.tortefen.renderer;

import com.tortefen.block.entity.MythicChestBlockEntity;
import com.tortefen.model.MythicChestModel;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

@Environment(EnvType.CLIENT)
public class MythicChestRenderer extends GeoBlockRenderer<MythicChestBlockEntity> {

    public MythicChestRenderer() {
        super(new MythicChestModel());
    }

}
