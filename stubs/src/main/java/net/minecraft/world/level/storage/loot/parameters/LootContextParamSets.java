// Stand-in for Minecraft's LootContextParamSets: the loot table kinds the mod's data run uses.
package net.minecraft.world.level.storage.loot.parameters;

public final class LootContextParamSets {
    public static final LootContextParamSet BLOCK = new LootContextParamSet("minecraft:block");
    public static final LootContextParamSet ENTITY = new LootContextParamSet("minecraft:entity");

    private LootContextParamSets() {
    }
}
