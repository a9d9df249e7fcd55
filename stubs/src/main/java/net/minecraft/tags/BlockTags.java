// Stand-in for Minecraft's vanilla block tag keys the mod names.
package net.minecraft.tags;

import net.minecraft.world.level.block.Block;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;

public final class BlockTags {
    public static final TagKey<Block> BEE_GROWABLES = create(ResourceLocation.withDefaultNamespace("bee_growables"));
    public static final TagKey<Block> DIRT = create(ResourceLocation.withDefaultNamespace("dirt"));
    public static final TagKey<Block> DOORS = create(ResourceLocation.withDefaultNamespace("doors"));
    public static final TagKey<Block> FENCES = create(ResourceLocation.withDefaultNamespace("fences"));
    public static final TagKey<Block> FENCE_GATES = create(ResourceLocation.withDefaultNamespace("fence_gates"));
    public static final TagKey<Block> FLOWER_POTS = create(ResourceLocation.withDefaultNamespace("flower_pots"));
    public static final TagKey<Block> INCORRECT_FOR_DIAMOND_TOOL = create(ResourceLocation.withDefaultNamespace("incorrect_for_diamond_tool"));
    public static final TagKey<Block> INCORRECT_FOR_IRON_TOOL = create(ResourceLocation.withDefaultNamespace("incorrect_for_iron_tool"));
    public static final TagKey<Block> INCORRECT_FOR_NETHERITE_TOOL = create(ResourceLocation.withDefaultNamespace("incorrect_for_netherite_tool"));
    public static final TagKey<Block> INCORRECT_FOR_STONE_TOOL = create(ResourceLocation.withDefaultNamespace("incorrect_for_stone_tool"));
    public static final TagKey<Block> INCORRECT_FOR_WOODEN_TOOL = create(ResourceLocation.withDefaultNamespace("incorrect_for_wooden_tool"));
    public static final TagKey<Block> INCORRECT_FOR_GOLD_TOOL = create(ResourceLocation.withDefaultNamespace("incorrect_for_gold_tool"));
    public static final TagKey<Block> LEAVES = create(ResourceLocation.withDefaultNamespace("leaves"));
    public static final TagKey<Block> LOGS = create(ResourceLocation.withDefaultNamespace("logs"));
    public static final TagKey<Block> MINEABLE_WITH_AXE = create(ResourceLocation.withDefaultNamespace("mineable/axe"));
    public static final TagKey<Block> MINEABLE_WITH_HOE = create(ResourceLocation.withDefaultNamespace("mineable/hoe"));
    public static final TagKey<Block> MINEABLE_WITH_PICKAXE = create(ResourceLocation.withDefaultNamespace("mineable/pickaxe"));
    public static final TagKey<Block> MINEABLE_WITH_SHOVEL = create(ResourceLocation.withDefaultNamespace("mineable/shovel"));
    public static final TagKey<Block> MUSHROOM_GROW_BLOCK = create(ResourceLocation.withDefaultNamespace("mushroom_grow_block"));
    public static final TagKey<Block> NEEDS_DIAMOND_TOOL = create(ResourceLocation.withDefaultNamespace("needs_diamond_tool"));
    public static final TagKey<Block> NEEDS_IRON_TOOL = create(ResourceLocation.withDefaultNamespace("needs_iron_tool"));
    public static final TagKey<Block> NEEDS_STONE_TOOL = create(ResourceLocation.withDefaultNamespace("needs_stone_tool"));
    public static final TagKey<Block> PLANKS = create(ResourceLocation.withDefaultNamespace("planks"));
    public static final TagKey<Block> SLABS = create(ResourceLocation.withDefaultNamespace("slabs"));
    public static final TagKey<Block> SMALL_FLOWERS = create(ResourceLocation.withDefaultNamespace("small_flowers"));
    public static final TagKey<Block> STAIRS = create(ResourceLocation.withDefaultNamespace("stairs"));
    public static final TagKey<Block> TRAPDOORS = create(ResourceLocation.withDefaultNamespace("trapdoors"));
    public static final TagKey<Block> WALLS = create(ResourceLocation.withDefaultNamespace("walls"));
    public static final TagKey<Block> WOODEN_FENCES = create(ResourceLocation.withDefaultNamespace("wooden_fences"));
    public static final TagKey<Block> WOODEN_SLABS = create(ResourceLocation.withDefaultNamespace("wooden_slabs"));
    public static final TagKey<Block> WOODEN_STAIRS = create(ResourceLocation.withDefaultNamespace("wooden_stairs"));

    private BlockTags() {
    }

    /**
     * Public and taking a ResourceLocation in this stub. In the game this helper is private and
     * takes the path string.
     */
    public static TagKey<Block> create(ResourceLocation location) {
        return TagKey.create(Registries.BLOCK, location);
    }
}
