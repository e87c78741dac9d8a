/*
 * Tells GeckoLib, on the client only, where the mythic chest's geometry, texture and animation
 * files are. The three getters ignore the block entity argument and return fixed "chests"
 * locations, so all mythic chests share one model, texture and animation set.
 */
package com.tortefen.model;

import com.tortefen.block.entity.MythicChestBlockEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;

import software.bernie.geckolib.model.GeoModel;

@Environment(EnvType.CLIENT)
public class MythicChestModel extends GeoModel<MythicChestBlockEntity> {

    @Override
    public class_2960 getModelResource(MythicChestBlockEntity animatable) {
        return class_2960.method_60655("chests", "geo/mythic_chest.geo.json");
    }

    @Override
    public class_2960 getTextureResource(MythicChestBlockEntity animatable) {
        return class_2960.method_60655("chests", "textures/mythic_chest.png");
    }

    @Override
    public class_2960 getAnimationResource(MythicChestBlockEntity animatable) {
        return class_2960.method_60655("chests", "animations/mythic_chest.animation.json");
    }
}
