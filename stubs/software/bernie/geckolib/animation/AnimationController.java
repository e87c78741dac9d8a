// Stand-in for GeckoLib's AnimationController: each frame its handler picks the animation to play.
package software.bernie.geckolib.animation;

import software.bernie.geckolib.animatable.GeoBlockEntity;

public class AnimationController<T extends GeoBlockEntity> {
    private final AnimationStateHandler<T> handler;
    private RawAnimation currentAnimation;
    private boolean needsReset;

    public AnimationController(T animatable, String name, int transitionTicks, AnimationStateHandler<T> handler) {
        this.handler = handler;
    }

    /** The next frame starts the animation from its beginning again. */
    public void forceAnimationReset() {
        needsReset = true;
    }

    public RawAnimation getCurrentAnimation() {
        return currentAnimation;
    }

    /**
     * Runs the handler for one frame; true when the animation starts from its beginning: a new
     * animation, or a reset one.
     */
    public boolean process() {
        AnimationState<T> state = new AnimationState<>();
        RawAnimation next = handler.handle(state) == PlayState.CONTINUE ? state.animation : null;
        boolean started = next != null && (needsReset || next != currentAnimation);
        currentAnimation = next;
        needsReset = false;
        return started;
    }

    public interface AnimationStateHandler<A extends GeoBlockEntity> {
        PlayState handle(AnimationState<A> state);
    }
}
