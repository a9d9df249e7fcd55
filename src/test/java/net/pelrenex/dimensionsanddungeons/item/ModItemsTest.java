/*
 * Walks the public fields of ModItems by reflection. For each DeferredItem it checks that the
 * registry id is the field name in lower case and that the registered item is the holder's own.
 * Each name is split at its last underscore into a prefix naming the material, tier or entity and
 * a suffix naming the armour slot or tool kind, which SLOTS and TOOLS map to the expected types.
 * Armour, tiered tools and spawn eggs each get their own checks; other items get only the id
 * checks. Totals and a few block-item links close the test.
 */
package net.pelrenex.dimensionsanddungeons.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.lang.reflect.Field;
import java.util.Locale;
import java.util.Map;

import org.junit.jupiter.api.Test;

import net.pelrenex.dimensionsanddungeons.block.ModBlocks;
import net.pelrenex.dimensionsanddungeons.entity.ModEntities;
import net.pelrenex.dimensionsanddungeons.item.custom.HazmatSuitItem;
import net.pelrenex.dimensionsanddungeons.util.ModTags;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TieredItem;
import net.neoforged.fml.StandInLauncher;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;

class ModItemsTest {
    /**
     * Several suffixes share a slot: MASK with HELMET, JACKET with CHESTPLATE and PANTS with
     * LEGGINGS.
     */
    private static final Map<String, ArmorItem.Type> SLOTS = Map.of("HELMET", ArmorItem.Type.HELMET, "MASK", ArmorItem.Type.HELMET,
            "CHESTPLATE", ArmorItem.Type.CHESTPLATE, "JACKET", ArmorItem.Type.CHESTPLATE, "LEGGINGS", ArmorItem.Type.LEGGINGS,
            "PANTS", ArmorItem.Type.LEGGINGS, "BOOTS", ArmorItem.Type.BOOTS);
    /**
     * DAGGER maps to SwordItem, and the check compares exact classes, so a dagger must be a plain
     * SwordItem and a subclass would fail.
     */
    private static final Map<String, Class<?>> TOOLS = Map.of("SWORD", SwordItem.class, "DAGGER", SwordItem.class,
            "PICKAXE", PickaxeItem.class, "AXE", AxeItem.class, "SHOVEL", ShovelItem.class, "HOE", HoeItem.class);

    /**
     * Reads a public static field by name; a missing field throws NoSuchFieldException, which
     * fails the test.
     */
    private static Object field(Class<?> owner, String name) throws ReflectiveOperationException {
        return owner.getField(name).get(null);
    }

    @Test
    void everyItemIsRegisteredUnderItsIdWithItsMaterialTierOrEntity() throws ReflectiveOperationException {
        StandInLauncher.start();
        int count = 0;
        for (Field field : ModItems.class.getFields()) {
            if (!(field.get(null) instanceof DeferredItem<?> holder)) {
                continue;
            }
            count++;
            String name = field.getName();
            // For ETERNIUM_SWORD the cut is 8, giving prefix ETERNIUM and suffix SWORD; for
            // LEAD_AMETHYST_HELMET the prefix is LEAD_AMETHYST.
            int cut = Math.max(0, name.lastIndexOf('_'));
            String prefix = name.substring(0, cut);
            String suffix = name.substring(cut + 1);
            Item item = BuiltInRegistries.ITEM.get(holder.getId());
            assertEquals(name.toLowerCase(Locale.ROOT), holder.getId().getPath());
            assertSame(holder.get(), item, name);

            if (item instanceof ArmorItem armor) {
                // The armour material's id must be the lower-cased prefix, e.g. lead_amethyst for
                // LEAD_AMETHYST_HELMET; the cast requires the material to be a DeferredHolder.
                assertEquals(prefix.toLowerCase(Locale.ROOT), ((DeferredHolder<?, ?>) armor.getMaterial()).getId().getPath(), name);
                assertEquals(SLOTS.get(suffix), armor.getType(), name);
                assertEquals(SLOTS.get(suffix).getSlot(), armor.getEquipmentSlot(), name);
                // Every piece named HAZMAT must be a HazmatSuitItem, and no other piece may be
                // one.
                assertEquals(name.startsWith("HAZMAT"), armor instanceof HazmatSuitItem, name);
            } else if (item instanceof TieredItem tool) {
                // Each tool needs a ModItems field prefix_TIER and a ModTags.Blocks field
                // INCORRECT_FOR_prefix_TOOL, e.g. ETERNIUM_TIER and INCORRECT_FOR_ETERNIUM_TOOL
                // for ETERNIUM_SWORD.
                Tier tier = (Tier) field(ModItems.class, prefix + "_TIER");
                assertSame(tier, tool.getTier(), name);
                assertSame(field(ModTags.Blocks.class, "INCORRECT_FOR_" + prefix + "_TOOL"), tier.getIncorrectBlocksForDrops(), name);
                assertEquals(TOOLS.get(suffix), item.getClass(), name);
            } else if (item instanceof SpawnEggItem egg) {
                // The entity field is the item name without _SPAWN_EGG, so MANSROOM_SPAWN_EGG
                // needs ModEntities.MANSROOM.
                Object type = ((DeferredHolder<?, ?>) field(ModEntities.class, name.replace("_SPAWN_EGG", ""))).get();
                assertSame(type, egg.getType(holder.toStack()), name);
            }
        }
        // Counts DeferredItem fields only, so adding or removing an item means changing this
        // number.
        assertEquals(144, count);
        // Streams the whole item registry, not just this mod, and the exact-class match leaves out
        // subclasses such as HazmatSuitItem.
        assertEquals(28, BuiltInRegistries.ITEM.stream().filter(i -> i.getClass() == ArmorItem.class).count());

        // The four item-less blocks get their items here, and the blackberry plants the bush.
        assertSame(ModBlocks.INFESTED_ABYSSAL_STONE.get(), ModItems.INFESTED_ABYSSAL_STONE.get().getBlock());
        assertSame(ModBlocks.POINTED_TORRID_DRIPSTONE.get(), ModItems.POINTED_TORRID_DRIPSTONE.get().getBlock());
        assertSame(ModBlocks.BLACKBERRY_BUSH.get(), ModItems.BLACKBERRY.get().getBlock());
        // The link must hold both ways: the bush's item is the blackberry itself.
        assertSame(ModItems.BLACKBERRY.get(), ModBlocks.BLACKBERRY_BUSH.get().asItem());
    }
}
