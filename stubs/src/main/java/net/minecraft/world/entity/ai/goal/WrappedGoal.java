// Stand-in for Minecraft's WrappedGoal: a goal with its priority.
package net.minecraft.world.entity.ai.goal;

public record WrappedGoal(int priority, Goal goal) {
    public int getPriority() {
        return priority;
    }

    public Goal getGoal() {
        return goal;
    }
}
