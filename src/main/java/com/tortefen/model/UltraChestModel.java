/*
 * Tells GeckoLib, on the client only, where the ultra chest's geometry, texture and animation
 * files are. Every getter returns the same fixed "chests" location whatever block entity is
 * passed, so each ultra chest renders and animates identically.
 */
package com.tortefen.model;

import com.tortefen.block.entity.UltraChestBlockEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;

import software.bernie.geckolib.model.GeoModel;

@Environment(EnvType.CLIENT)
public class UltraChestModel extends GeoModel<UltraChestBlockEntity> {

    @Override
    public class_2960 getModelResource(UltraChestBlockEntity animatable) {
        return class_2960.method_60655("chests", "geo/ultra_chest.geo.json");
    }

    @Override
    public class_2960 getTextureResource(UltraChestBlockEntity animatable) {
        return class_2960.method_60655("chests", "textures/ultra_chest.png");
    }

    @Override
    public class_2960 getAnimationResource(UltraChestBlockEntity animatable) {
        return class_2960.method_60655("chests", "animations/ultra_chest.animation.json");
    }
}
