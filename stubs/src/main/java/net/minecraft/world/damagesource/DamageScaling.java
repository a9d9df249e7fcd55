// Stand-in for Minecraft's DamageScaling: when a damage type's damage grows with the world's difficulty.
package net.minecraft.world.damagesource;

import net.minecraft.util.StringRepresentable;

public enum DamageScaling implements StringRepresentable {
    NEVER("never"),
    WHEN_CAUSED_BY_LIVING_NON_PLAYER("when_caused_by_living_non_player"),
    ALWAYS("always");

    private final String id;

    DamageScaling(String id) {
        this.id = id;
    }

    @Override
    public String getSerializedName() {
        return id;
    }

    /** The scaling saved under this id; an unknown id is refused. */
    public static DamageScaling byName(String id) {
        for (DamageScaling scaling : values()) {
            if (scaling.id.equals(id)) {
                return scaling;
            }
        }
        throw new IllegalArgumentException("Unknown damage scaling " + id);
    }
}
