/*
 * Renders the legendary chest block entity on the client through GeckoLib, giving the base
 * renderer a new LegendaryChestModel that resolves its geometry, texture and animation files.
 */
package com.tortefen.renderer;

import com.tortefen.block.entity.LegendaryChestBlockEntity;
import com.tortefen.model.LegendaryChestModel;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

@Environment(EnvType.CLIENT)
public class LegendaryChestRenderer extends GeoBlockRenderer<LegendaryChestBlockEntity> {

    public LegendaryChestRenderer() {
        super(new LegendaryChestModel());
    }

}
