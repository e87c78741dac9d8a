// Stand-in for GeckoLib's GeoModel: the geometry, texture and animation file of an animatable.
package software.bernie.geckolib.model;

import net.minecraft.class_2960;

import software.bernie.geckolib.animatable.GeoBlockEntity;

public abstract class GeoModel<T extends GeoBlockEntity> {
    public abstract class_2960 getModelResource(T animatable);

    public abstract class_2960 getTextureResource(T animatable);

    public abstract class_2960 getAnimationResource(T animatable);
}
