// Stand-in for GeckoLib's AnimationState: what a controller's handler sets for one frame.
package software.bernie.geckolib.animation;

public class AnimationState<T> {
    RawAnimation animation;

    public void setAnimation(RawAnimation animation) {
        this.animation = animation;
    }
}
