// Stand-in for Minecraft's WalkAnimationState: how fast and how far a living entity's limbs swing.
package net.minecraft.world.entity;

public class WalkAnimationState {
    private float speed;
    private float position;

    public float speed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public float position() {
        return position;
    }

    /** Moves the swing toward the target speed and advances the limb position. */
    public void update(float targetSpeed, float factor) {
        speed += (targetSpeed - speed) * factor;
        position += speed;
    }
}
