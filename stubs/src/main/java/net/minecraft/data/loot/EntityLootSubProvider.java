// Stand-in for Minecraft's EntityLootSubProvider: one loot table per known entity type.
package net.minecraft.data.loot;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.stream.Stream;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.level.storage.loot.LootTable;

public abstract class EntityLootSubProvider implements LootTableSubProvider {
    protected final FeatureFlagSet enabledFeatures;
    protected final HolderLookup.Provider registries;
    private final Map<ResourceKey<LootTable>, LootTable.Builder> map = new LinkedHashMap<>();

    protected EntityLootSubProvider(FeatureFlagSet enabledFeatures, HolderLookup.Provider registries) {
        this.enabledFeatures = enabledFeatures;
        this.registries = registries;
    }

    public abstract void generate();

    protected Stream<EntityType<?>> getKnownEntityTypes() {
        return BuiltInRegistries.ENTITY_TYPE.stream();
    }

    protected void add(EntityType<?> type, LootTable.Builder table) {
        map.put(lootTableKey(type), table);
    }

    /** Every known entity type needs a table; a table for a type outside them stops the run too. */
    @Override
    public void generate(BiConsumer<ResourceKey<LootTable>, LootTable.Builder> output) {
        generate();
        Map<ResourceKey<LootTable>, LootTable.Builder> left = new LinkedHashMap<>(map);
        // Unlike Minecraft, each known type needs exactly one table here; types disabled by
        // enabledFeatures, or that cannot carry loot such as non-living ones, are not skipped.
        getKnownEntityTypes().forEach(type -> {
            ResourceKey<LootTable> key = lootTableKey(type);
            LootTable.Builder table = left.remove(key);
            if (table == null) {
                throw new IllegalStateException("Missing loottable '" + key.location() + "' for '" + BuiltInRegistries.ENTITY_TYPE.getKey(type) + "'");
            }
            output.accept(key, table);
        });
        if (!left.isEmpty()) {
            throw new IllegalStateException("Created loot tables for entities not supported by datapack: " + left.keySet());
        }
    }

    private static ResourceKey<LootTable> lootTableKey(EntityType<?> type) {
        return ResourceKey.create(Registries.LOOT_TABLE, BuiltInRegistries.ENTITY_TYPE.getKey(type).withPrefix("entities/"));
    }
}
