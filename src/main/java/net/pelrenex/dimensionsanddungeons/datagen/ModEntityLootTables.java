/*
 * Entity loot sub-provider set up with every feature flag enabled; as written, it adds no loot
 * tables and names no entity types.
 */
package net.pelrenex.dimensionsanddungeons.datagen;

import java.util.stream.Stream;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.loot.EntityLootSubProvider;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.item.enchantment.Enchantment;

public class ModEntityLootTables extends EntityLootSubProvider {
    protected ModEntityLootTables(HolderLookup.Provider registries) {
        super(FeatureFlags.REGISTRY.allFlags(), registries);
    }

    @Override
    public void generate() {

        // lookupOrThrow throws if the registries given to the constructor hold no enchantment
        // registry; the result is kept only in this local variable.
        HolderLookup.RegistryLookup<Enchantment> registrylookup = this.registries.lookupOrThrow(Registries.ENCHANTMENT);
    }

    @Override
    protected Stream<EntityType<?>> getKnownEntityTypes() {
        return Stream.of(
        );
    }
}
