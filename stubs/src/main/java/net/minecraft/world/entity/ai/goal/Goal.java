// Stand-in for Minecraft's Goal: one thing a mob may do. The stand-in holds goals; it runs no AI.
package net.minecraft.world.entity.ai.goal;

public abstract class Goal {
}
