// Stand-in for GeckoLib's AnimationState: what a controller's handler sees and sets for one frame.
package software.bernie.geckolib.animation;

public class AnimationState<T> {
    private final T animatable;
    RawAnimation animation;

    public AnimationState(T animatable) {
        this.animatable = animatable;
    }

    public T getAnimatable() {
        return animatable;
    }

    public void setAnimation(RawAnimation animation) {
        this.animation = animation;
    }
}
