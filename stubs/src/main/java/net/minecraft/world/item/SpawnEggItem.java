// Stand-in for Minecraft's SpawnEggItem: an egg of two colours that makes its entity type.
package net.minecraft.world.item;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;

public class SpawnEggItem extends Item {
    private final EntityType<?> defaultType;
    private final int backgroundColor;
    private final int highlightColor;

    public SpawnEggItem(EntityType<? extends Mob> defaultType, int backgroundColor, int highlightColor, Properties properties) {
        super(properties);
        this.defaultType = defaultType;
        this.backgroundColor = backgroundColor;
        this.highlightColor = highlightColor;
    }

    public int getColor(int tintIndex) {
        return tintIndex == 0 ? backgroundColor : highlightColor;
    }

    /** The entity type this egg makes. */
    public EntityType<?> getType(ItemStack stack) {
        return defaultType;
    }

    public boolean spawnsEntity(ItemStack stack, EntityType<?> type) {
        return getType(stack) == type;
    }
}
