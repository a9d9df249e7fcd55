/*
 * A passive mushroom mob on the wandering base that also carries a colour number. The number is a
 * synced entity value, so whatever the server sets reaches the clients, which use it to pick the
 * texture. It is written to and read back from the entity's save data under "Variant".
 */
package net.pelrenex.dimensionsanddungeons.entity.custom;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

/**
 * The mushroom man of the glowsroom plains.
 */
public class MansroomEntity extends AbstractWanderingEntity {
    /**
     * Colour read by MansroomModel: 1 green, 2 purple, 3 blue, anything else red. Synced so
     * clients pick the texture, and saved with the entity.
     */
    private static final EntityDataAccessor<Integer> VARIANT = SynchedEntityData.defineId(MansroomEntity.class, EntityDataSerializers.INT);

    public MansroomEntity(EntityType<? extends PathfinderMob> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * 10 health, five hearts, at the usual walking speed.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Mob.createMobAttributes()
                .add(Attributes.MAX_HEALTH, 10.0D)
                .add(Attributes.MOVEMENT_SPEED, 0.25D);
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        // New mansrooms start at 0, which falls into the "anything else" case, so they show red
        // until setVariant changes it.
        builder.define(VARIANT, 0);
    }

    public int getVariant() {
        return this.entityData.get(VARIANT);
    }

    public void setVariant(int variant) {
        // The value is stored as given; only 1, 2 and 3 pick a texture other than red.
        this.entityData.set(VARIANT, variant);
    }

    @Override
    public void addAdditionalSaveData(CompoundTag tag) {
        super.addAdditionalSaveData(tag);
        // Saved so a colour chosen for this mob survives reloading.
        tag.putInt("Variant", this.getVariant());
    }

    @Override
    public void readAdditionalSaveData(CompoundTag tag) {
        super.readAdditionalSaveData(tag);
        // A save with no "Variant" entry reads as 0 and so loads as red.
        this.setVariant(tag.getInt("Variant"));
    }
}
