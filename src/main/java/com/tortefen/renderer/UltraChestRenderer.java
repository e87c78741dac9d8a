/*
 * Renders the ultra chest block entity on the client through GeckoLib, using a new UltraChestModel
 * to resolve its geometry, texture and animation files.
 */
package com.tortefen.renderer;

import com.tortefen.block.entity.UltraChestBlockEntity;
import com.tortefen.model.UltraChestModel;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

@Environment(EnvType.CLIENT)
public class UltraChestRenderer extends GeoBlockRenderer<UltraChestBlockEntity> {

    public UltraChestRenderer() {
        super(new UltraChestModel());
    }

}
