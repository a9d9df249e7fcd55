// Stand-in for GeckoLib's AnimationController: a named state handler that picks the animation to play when the
// host's render step asks it to. It keeps the animation it plays and the animation tick it (re)started at; nothing
// is drawn or interpolated.
package software.bernie.geckolib.animation;

import software.bernie.geckolib.animatable.GeoAnimatable;

public class AnimationController<T extends GeoAnimatable> {
    private final T animatable;
    private final String name;
    private final int transitionLength;
    private final AnimationStateHandler<T> stateHandler;
    private RawAnimation currentAnimation;
    private double animationStartTick;
    private boolean stopped = true;
    private boolean needsReset;

    public AnimationController(T animatable, String name, int transitionTickTime, AnimationStateHandler<T> stateHandler) {
        this.animatable = animatable;
        this.name = name;
        this.transitionLength = transitionTickTime;
        this.stateHandler = stateHandler;
    }

    public String getName() {
        return name;
    }

    public T getAnimatable() {
        return animatable;
    }

    public int getTransitionLength() {
        return transitionLength;
    }

    /** Runs the state handler for one render step; a STOP stops the animation. */
    public PlayState process(AnimationState<T> state) {
        state.withController(this);
        PlayState result = stateHandler.handle(state);
        if (result == PlayState.STOP) {
            stop();
        }
        return result;
    }

    /** Plays this animation; it starts from the beginning if it is new, the controller was stopped, or a reset was forced. */
    public void setAnimation(RawAnimation animation) {
        if (animation == null || animation.getAnimationStages().isEmpty()) {
            stop();
            return;
        }
        if (needsReset || stopped || !animation.equals(currentAnimation)) {
            currentAnimation = animation;
            animationStartTick = animatable.getTick(animatable);
            needsReset = false;
        }
        stopped = false;
    }

    /** The animation playing, or null when stopped. */
    public RawAnimation getCurrentRawAnimation() {
        return stopped ? null : currentAnimation;
    }

    /** The animatable's tick at which the current animation started from its beginning. */
    public double getAnimationStartTick() {
        return animationStartTick;
    }

    public void forceAnimationReset() {
        needsReset = true;
    }

    public void stop() {
        stopped = true;
    }

    @FunctionalInterface
    public interface AnimationStateHandler<A extends GeoAnimatable> {
        PlayState handle(AnimationState<A> state);
    }
}
