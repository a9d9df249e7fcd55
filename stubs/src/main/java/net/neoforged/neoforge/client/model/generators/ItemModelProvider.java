// Stand-in for NeoForge's ItemModelProvider: item models (folder "item") with the common item shapes.
package net.neoforged.neoforge.client.model.generators;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public abstract class ItemModelProvider extends ModelProvider<ItemModelBuilder> {
    public ItemModelProvider(PackOutput output, String modid, ExistingFileHelper existingFileHelper) {
        super(output, modid, ITEM_FOLDER, ItemModelBuilder::new, existingFileHelper);
    }

    /** A flat sprite from item/<id>. */
    public ItemModelBuilder basicItem(Item item) {
        return flat(item, "item/generated");
    }

    /** A flat sprite held like a tool. */
    public ItemModelBuilder handheldItem(Item item) {
        return flat(item, "item/handheld");
    }

    /** The vanilla spawn egg template, tinted in game. */
    public ItemModelBuilder spawnEggItem(Item item) {
        return withExistingParent(key(item).toString(), mcLoc("item/template_spawn_egg"));
    }

    private ItemModelBuilder flat(Item item, String parent) {
        ResourceLocation id = key(item);
        return getBuilder(id.toString()).parent(new ModelFile.UncheckedModelFile(parent))
                .texture("layer0", ResourceLocation.fromNamespaceAndPath(id.getNamespace(), "item/" + id.getPath()));
    }

    private static ResourceLocation key(Item item) {
        ResourceLocation id = BuiltInRegistries.ITEM.getKey(item);
        if (id == null) {
            throw new IllegalArgumentException("Unregistered item " + item);
        }
        return id;
    }

    @Override
    public String getName() {
        return "Item Models: " + modid;
    }
}
