// Stand-in for Minecraft's NeutralMob: a mob that stays angry at one target for a while once provoked.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

public interface NeutralMob {
    int getRemainingPersistentAngerTime();

    void setRemainingPersistentAngerTime(int time);

    UUID getPersistentAngerTarget();

    void setPersistentAngerTarget(UUID target);

    void startPersistentAngerTimer();

    LivingEntity getTarget();

    void setTarget(LivingEntity target);

    default boolean isAngry() {
        return getRemainingPersistentAngerTime() > 0;
    }

    default boolean isAngryAt(LivingEntity entity) {
        return isAngry() && entity.getUUID().equals(getPersistentAngerTarget());
    }

    /** One tick of anger: the timer runs down, and at 0 the mob forgets its anger target and target. */
    default void updatePersistentAnger(ServerLevel level, boolean updateAnger) {
        if (updateAnger && isAngry()) {
            setRemainingPersistentAngerTime(getRemainingPersistentAngerTime() - 1);
            if (!isAngry()) {
                stopBeingAngry();
            }
        }
    }

    default void stopBeingAngry() {
        setRemainingPersistentAngerTime(0);
        setPersistentAngerTarget(null);
        setTarget(null);
    }

    default void addPersistentAngerSaveData(CompoundTag tag) {
        tag.putInt("AngerTime", getRemainingPersistentAngerTime());
        if (getPersistentAngerTarget() != null) {
            tag.putUUID("AngryAt", getPersistentAngerTarget());
        }
    }

    default void readPersistentAngerSaveData(Level level, CompoundTag tag) {
        setRemainingPersistentAngerTime(tag.getInt("AngerTime"));
        setPersistentAngerTarget(tag.hasUUID("AngryAt") ? tag.getUUID("AngryAt") : null);
    }
}
