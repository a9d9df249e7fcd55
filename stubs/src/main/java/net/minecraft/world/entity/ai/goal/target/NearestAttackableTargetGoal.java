// Stand-in for Minecraft's NearestAttackableTargetGoal: target the nearest entity of a type that passes a test.
package net.minecraft.world.entity.ai.goal.target;

import java.util.function.Predicate;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
    private final Mob mob;
    private final Class<T> targetType;
    private final boolean mustSee;
    private final Predicate<LivingEntity> targetConditions;

    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee) {
        this(mob, targetType, 10, mustSee, false, null);
    }

    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, int randomInterval, boolean mustSee, boolean mustReach,
                                       Predicate<LivingEntity> targetConditions) {
        // Drops randomInterval and mustReach, which Minecraft keeps to pace target searches and to
        // demand a reachable target.
        this.mob = mob;
        this.targetType = targetType;
        this.mustSee = mustSee;
        this.targetConditions = targetConditions;
    }
}
