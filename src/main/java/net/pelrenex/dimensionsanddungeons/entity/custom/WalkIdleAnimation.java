package net.pelrenex.dimensionsanddungeons.entity.custom;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.RawAnimation;

/**
 * The controller the mod's plain GeckoLib mobs share: it loops "walk" while the mob moves and
 * "idle" otherwise, with a 4-tick transition.
 */
final class WalkIdleAnimation {
    private WalkIdleAnimation() {
    }

    static <T extends GeoEntity> AnimationController<T> controller(T entity) {
        return new AnimationController<>(entity, "controller", 4, state ->
                state.setAndContinue(RawAnimation.begin().thenLoop(state.isMoving() ? "walk" : "idle")));
    }
}
