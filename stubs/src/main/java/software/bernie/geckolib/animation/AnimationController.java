// Stand-in for GeckoLib's AnimationController: a named state handler that picks the animation to play
// when the host's render step asks it to. Nothing is drawn or interpolated.
package software.bernie.geckolib.animation;

import software.bernie.geckolib.animatable.GeoAnimatable;

public class AnimationController<T extends GeoAnimatable> {
    private final T animatable;
    private final String name;
    private final int transitionLength;
    private final AnimationStateHandler<T> stateHandler;
    private RawAnimation currentAnimation;
    private boolean stopped = true;
    private boolean resetRequested;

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

    /** Runs the state handler for one render step; returns what it decided. */
    public PlayState process(AnimationState<T> state) {
        state.withController(this);
        PlayState result = stateHandler.handle(state);
        if (result == PlayState.STOP) {
            stopped = true;
        }
        return result;
    }

    public void setAnimation(RawAnimation animation) {
        if (animation == null || animation.getAnimationStages().isEmpty()) {
            stop();
            return;
        }
        if (resetRequested || !animation.equals(currentAnimation)) {
            resetRequested = false;
        }
        currentAnimation = animation;
        stopped = false;
    }

    public RawAnimation getCurrentRawAnimation() {
        return stopped ? null : currentAnimation;
    }

    public void forceAnimationReset() {
        resetRequested = true;
    }

    public boolean isResetRequested() {
        return resetRequested;
    }

    public void stop() {
        stopped = true;
    }

    public boolean hasAnimationFinished() {
        return stopped;
    }

    @FunctionalInterface
    public interface AnimationStateHandler<A extends GeoAnimatable> {
        PlayState handle(AnimationState<A> state);
    }
}
