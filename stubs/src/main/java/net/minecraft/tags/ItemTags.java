// Stand-in for Minecraft's vanilla item tag keys the mod names.
package net.minecraft.tags;

import net.minecraft.world.item.Item;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;

public final class ItemTags {
    public static final TagKey<Item> AXES = create(ResourceLocation.withDefaultNamespace("axes"));
    public static final TagKey<Item> CHEST_ARMOR = create(ResourceLocation.withDefaultNamespace("chest_armor"));
    public static final TagKey<Item> CHEST_ARMOR_ENCHANTABLE = create(ResourceLocation.withDefaultNamespace("chest_armor_enchantable"));
    public static final TagKey<Item> FOOT_ARMOR = create(ResourceLocation.withDefaultNamespace("foot_armor"));
    public static final TagKey<Item> FOOT_ARMOR_ENCHANTABLE = create(ResourceLocation.withDefaultNamespace("foot_armor_enchantable"));
    public static final TagKey<Item> HEAD_ARMOR = create(ResourceLocation.withDefaultNamespace("head_armor"));
    public static final TagKey<Item> HEAD_ARMOR_ENCHANTABLE = create(ResourceLocation.withDefaultNamespace("head_armor_enchantable"));
    public static final TagKey<Item> HOES = create(ResourceLocation.withDefaultNamespace("hoes"));
    public static final TagKey<Item> LEG_ARMOR = create(ResourceLocation.withDefaultNamespace("leg_armor"));
    public static final TagKey<Item> LEG_ARMOR_ENCHANTABLE = create(ResourceLocation.withDefaultNamespace("leg_armor_enchantable"));
    public static final TagKey<Item> PICKAXES = create(ResourceLocation.withDefaultNamespace("pickaxes"));
    public static final TagKey<Item> SHOVELS = create(ResourceLocation.withDefaultNamespace("shovels"));
    public static final TagKey<Item> SMALL_FLOWERS = create(ResourceLocation.withDefaultNamespace("small_flowers"));
    public static final TagKey<Item> SWORDS = create(ResourceLocation.withDefaultNamespace("swords"));
    public static final TagKey<Item> TRIMMABLE_ARMOR = create(ResourceLocation.withDefaultNamespace("trimmable_armor"));

    private ItemTags() {
    }

    public static TagKey<Item> create(ResourceLocation location) {
        return TagKey.create(Registries.ITEM, location);
    }
}
