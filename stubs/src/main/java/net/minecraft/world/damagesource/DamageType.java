// Stand-in for Minecraft's DamageType: a message id, exhaustion and scaling.
package net.minecraft.world.damagesource;

public record DamageType(String msgId, float exhaustion) {
}
