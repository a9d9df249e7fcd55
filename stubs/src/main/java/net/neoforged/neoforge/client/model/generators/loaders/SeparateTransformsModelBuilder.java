// Stand-in for NeoForge's SeparateTransformsModelBuilder: a base model plus other models for chosen display contexts.
package net.neoforged.neoforge.client.model.generators.loaders;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemDisplayContext;
import net.neoforged.neoforge.client.model.generators.CustomLoaderBuilder;
import net.neoforged.neoforge.client.model.generators.ModelBuilder;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public class SeparateTransformsModelBuilder<T extends ModelBuilder<T>> extends CustomLoaderBuilder<T> {
    private T base;
    private final Map<String, T> perspectives = new LinkedHashMap<>();

    protected SeparateTransformsModelBuilder(T parent, ExistingFileHelper existingFileHelper) {
        super(ResourceLocation.fromNamespaceAndPath("neoforge", "separate_transforms"), parent, existingFileHelper);
    }

    public static <T extends ModelBuilder<T>> SeparateTransformsModelBuilder<T> begin(T parent, ExistingFileHelper existingFileHelper) {
        return new SeparateTransformsModelBuilder<>(parent, existingFileHelper);
    }

    public SeparateTransformsModelBuilder<T> base(T base) {
        this.base = base;
        return this;
    }

    public SeparateTransformsModelBuilder<T> perspective(ItemDisplayContext context, T model) {
        // The key is the lowercased constant name, so THIRD_PERSON_LEFT_HAND becomes
        // third_person_left_hand, while NeoForge uses the serialized name, thirdperson_lefthand.
        perspectives.put(context.name().toLowerCase(Locale.ROOT), model);
        return this;
    }

    @Override
    protected JsonObject toJson(JsonObject json) {
        super.toJson(json);
        if (base == null) {
            throw new IllegalStateException("Separate transforms model " + parent.getLocation() + " has no base model");
        }
        json.add("base", base.toJson());
        JsonObject perspectivesJson = new JsonObject();
        perspectives.forEach((name, model) -> perspectivesJson.add(name, model.toJson()));
        json.add("perspectives", perspectivesJson);
        return json;
    }
}
