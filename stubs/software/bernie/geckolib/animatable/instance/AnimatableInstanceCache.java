// Stand-in for GeckoLib's AnimatableInstanceCache: holds the animatable's manager, built the first
// time that it is needed.
package software.bernie.geckolib.animatable.instance;

import software.bernie.geckolib.animatable.GeoBlockEntity;
import software.bernie.geckolib.animation.AnimatableManager;

public class AnimatableInstanceCache {
    private final GeoBlockEntity animatable;
    private AnimatableManager manager;

    public AnimatableInstanceCache(GeoBlockEntity animatable) {
        this.animatable = animatable;
    }

    public AnimatableManager getManager() {
        if (manager == null) {
            manager = new AnimatableManager(animatable);
        }
        return manager;
    }
}
