// Stand-in for GeckoLib's AnimatableManager: the controllers that the animatable registers.
package software.bernie.geckolib.animation;

import java.util.ArrayList;
import java.util.List;

import software.bernie.geckolib.animatable.GeoBlockEntity;

public class AnimatableManager {
    private final List<AnimationController<?>> controllers;

    public AnimatableManager(GeoBlockEntity animatable) {
        ControllerRegistrar registrar = new ControllerRegistrar();
        animatable.registerControllers(registrar);
        controllers = registrar.controllers;
    }

    /**
     * A list in registration order; GeckoLib returns controllers mapped by name.
     */
    public List<AnimationController<?>> getAnimationControllers() {
        return controllers;
    }

    public static class ControllerRegistrar {
        private final List<AnimationController<?>> controllers = new ArrayList<>();

        public ControllerRegistrar add(AnimationController<?>... controllers) {
            this.controllers.addAll(List.of(controllers));
            return this;
        }
    }
}
