// Stand-in for Minecraft's DamageType: a message id, exhaustion and scaling.
package net.minecraft.world.damagesource;

public record DamageType(String msgId, DamageScaling scaling, float exhaustion) {
    /** As the game's: a type without a given scaling scales when a living non-player causes it. */
    public DamageType(String msgId, float exhaustion) {
        this(msgId, DamageScaling.WHEN_CAUSED_BY_LIVING_NON_PLAYER, exhaustion);
    }
}
