package net.pelrenex.dimensionsanddungeons.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Run by EternalForestDimension when a player arrives in the eternal forest. Nothing in the mod
 * says what arriving does, so it does nothing yet.
 */
public class PlayerEntersEternalDimensionProcedure {
    public static void execute(LevelAccessor world, Entity entity) {
    }
}
