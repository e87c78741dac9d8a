/*
 * Tells GeckoLib, on the client only, where the legendary chest's geometry, texture and animation
 * files are. Each getter ignores the block entity it is given and returns a fixed location in the
 * "chests" namespace, so every legendary chest uses the same model and animations.
 */
package com.tortefen.model;

import com.tortefen.block.entity.LegendaryChestBlockEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;

import software.bernie.geckolib.model.GeoModel;

@Environment(EnvType.CLIENT)
public class LegendaryChestModel extends GeoModel<LegendaryChestBlockEntity> {

    @Override
    public class_2960 getModelResource(LegendaryChestBlockEntity animatable) {
        return class_2960.method_60655("chests", "geo/legendary_chest.geo.json");
    }

    @Override
    public class_2960 getTextureResource(LegendaryChestBlockEntity animatable) {
        return class_2960.method_60655("chests", "textures/legendary_chest.png");
    }

    @Override
    public class_2960 getAnimationResource(LegendaryChestBlockEntity animatable) {
        return class_2960.method_60655("chests", "animations/legendary_chest.animation.json");
    }
}
