// Stand-in for NeoForge's VariantBlockStateBuilder: block state variants, each a (partial) set of property values and
// its models. Every state of the block must be covered.
package net.neoforged.neoforge.client.model.generators;

import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.function.Function;
import java.util.stream.Collectors;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

public class VariantBlockStateBuilder {
    private final Block owner;
    private final Map<PartialBlockstate, ConfiguredModel[]> models = new LinkedHashMap<>();

    VariantBlockStateBuilder(Block owner) {
        this.owner = owner;
    }

    public PartialBlockstate partialState() {
        return new PartialBlockstate(owner, new TreeMap<>(Comparator.comparing(Property::getName)), this);
    }

    /** One variant per state of the block. */
    public VariantBlockStateBuilder forAllStates(Function<BlockState, ConfiguredModel[]> mapper) {
        for (BlockState state : owner.getStateDefinition().getPossibleStates()) {
            PartialBlockstate partial = partialState();
            partial.values.putAll(state.getValues());
            setModels(partial, mapper.apply(state));
        }
        return this;
    }

    public VariantBlockStateBuilder setModels(PartialBlockstate state, ConfiguredModel... configured) {
        if (configured.length == 0) {
            throw new IllegalArgumentException("No models given for " + state);
        }
        if (models.putIfAbsent(state, configured) != null) {
            throw new IllegalArgumentException("Variant " + state + " of " + blockId() + " already has models");
        }
        return this;
    }

    public JsonObject toJson() {
        for (BlockState state : owner.getStateDefinition().getPossibleStates()) {
            if (models.keySet().stream().noneMatch(partial -> partial.test(state))) {
                throw new IllegalStateException("Blockstate for block " + blockId() + " does not cover all states. Missing: " + state);
            }
        }
        JsonObject variants = new JsonObject();
        models.forEach((partial, configured) -> {
            if (configured.length == 1) {
                variants.add(partial.toString(), configured[0].toJson());
            } else {
                JsonArray list = new JsonArray();
                for (ConfiguredModel model : configured) {
                    list.add(model.toJson());
                }
                variants.add(partial.toString(), list);
            }
        });
        JsonObject json = new JsonObject();
        json.add("variants", variants);
        return json;
    }

    private String blockId() {
        return String.valueOf(BuiltInRegistries.BLOCK.getKey(owner));
    }

    /** Some of a block's property values, sorted by property name; it covers every state that has them. */
    public static final class PartialBlockstate {
        private final Block owner;
        private final TreeMap<Property<?>, Comparable<?>> values;
        private final VariantBlockStateBuilder outer;

        PartialBlockstate(Block owner, TreeMap<Property<?>, Comparable<?>> values, VariantBlockStateBuilder outer) {
            this.owner = owner;
            this.values = values;
            this.outer = outer;
        }

        public <T extends Comparable<T>> PartialBlockstate with(Property<T> property, T value) {
            if (!owner.getStateDefinition().getProperties().contains(property)) {
                throw new IllegalArgumentException(owner + " has no property " + property.getName());
            }
            if (!property.getPossibleValues().contains(value)) {
                throw new IllegalArgumentException(value + " is not a value of " + property.getName());
            }
            // A property that is already set gets its value replaced here, while NeoForge's
            // partial state throws.
            TreeMap<Property<?>, Comparable<?>> extended = new TreeMap<>(values);
            extended.put(property, value);
            return new PartialBlockstate(owner, extended, outer);
        }

        public VariantBlockStateBuilder setModels(ConfiguredModel... models) {
            return outer.setModels(this, models);
        }

        public boolean test(BlockState state) {
            return values.entrySet().stream().allMatch(e -> Objects.equals(state.getValues().get(e.getKey()), e.getValue()));
        }

        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public String toString() {
            return values.entrySet().stream().map(e -> e.getKey().getName() + "=" + ((Property) e.getKey()).getName((Comparable) e.getValue()))
                    .collect(Collectors.joining(","));
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof PartialBlockstate other && owner == other.owner && values.equals(other.values);
        }

        @Override
        public int hashCode() {
            return Objects.hash(owner, values);
        }
    }
}
