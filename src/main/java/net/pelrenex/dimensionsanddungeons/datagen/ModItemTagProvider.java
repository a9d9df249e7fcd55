/*
 * Generates item tags: the mod's tools go into the vanilla tool tags, its armor into the slot,
 * trim and enchantable tags, armor and ore-type items into the mod's metallic tag, and four flower
 * items into the small flower tag. Every entry is resolved with get() on a registry holder, so
 * addTags can only run once the items and blocks are registered. Many items land in several tags;
 * each non-hazmat armor piece, for example, is listed in its slot tag, the trimmable tag, its
 * slot's enchantable tag and the metallic tag.
 */
package net.pelrenex.dimensionsanddungeons.datagen;

import java.util.concurrent.CompletableFuture;

import net.pelrenex.dimensionsanddungeons.block.ModBlocks;
import net.pelrenex.dimensionsanddungeons.item.ModItems;
import net.pelrenex.dimensionsanddungeons.util.ModTags;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.ItemTagsProvider;
import net.minecraft.data.tags.TagsProvider;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.Nullable;

public class ModItemTagProvider extends ItemTagsProvider {
    /**
     * The string passed to super is the mod id the tag files are written under. blockTags is what
     * lets an item tag provider copy block tags, though no copy is made here. existingFileHelper
     * may be null, as its annotation allows.
     */
    public ModItemTagProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider,
                              CompletableFuture<TagsProvider.TagLookup<Block>> blockTags, @Nullable ExistingFileHelper existingFileHelper) {
        super(output, lookupProvider, blockTags, "dimensionsanddungeons", existingFileHelper);
    }

    /**
     * tag(key) returns the builder for that key, and calling it twice for one key appends to the
     * same builder rather than starting over.
     */
    @Override
    protected void addTags(HolderLookup.Provider provider) {

        // Nine entries: each of the eight tool materials adds a sword, plus the dagger, which is
        // the only entry here with no matching pickaxe, axe, shovel or hoe.
        this.tag(ItemTags.SWORDS)
                .add(ModItems.AMAZONITE_SWORD.get(),
            ModItems.CARBONITE_SWORD.get(),
            ModItems.ETERNIUM_SWORD.get(),
            ModItems.AZURITE_SWORD.get(),
            ModItems.GARNET_SWORD.get(),
            ModItems.ANCESTRAL_SWORD.get(),
            ModItems.ABYSSAL_SWORD.get(),
            ModItems.TORRID_SWORD.get(),
            ModItems.ANCESTRAL_DAGGER.get()
        );

        // The pickaxe, axe, shovel and hoe tags each hold one tool from the same eight materials
        // as the swords, in the same order, so all five tool tags cover the same material set.
        this.tag(ItemTags.PICKAXES)
                .add(ModItems.ETERNIUM_PICKAXE.get(),
                        ModItems.GARNET_PICKAXE.get(),
                        ModItems.CARBONITE_PICKAXE.get(),
                        ModItems.AZURITE_PICKAXE.get(),
                        ModItems.ANCESTRAL_PICKAXE.get(),
                        ModItems.ABYSSAL_PICKAXE.get(),
                        ModItems.TORRID_PICKAXE.get(),
                        ModItems.AMAZONITE_PICKAXE.get()
                );

        this.tag(ItemTags.AXES)
                .add(ModItems.ETERNIUM_AXE.get(),
                        ModItems.GARNET_AXE.get(),
                        ModItems.CARBONITE_AXE.get(),
                        ModItems.AZURITE_AXE.get(),
                        ModItems.ANCESTRAL_AXE.get(),
                        ModItems.ABYSSAL_AXE.get(),
                        ModItems.TORRID_AXE.get(),
                        ModItems.AMAZONITE_AXE.get()
                );

        this.tag(ItemTags.SHOVELS)
                .add(ModItems.ETERNIUM_SHOVEL.get(),
                        ModItems.GARNET_SHOVEL.get(),
                        ModItems.CARBONITE_SHOVEL.get(),
                        ModItems.AZURITE_SHOVEL.get(),
                        ModItems.ANCESTRAL_SHOVEL.get(),
                        ModItems.ABYSSAL_SHOVEL.get(),
                        ModItems.TORRID_SHOVEL.get(),
                        ModItems.AMAZONITE_SHOVEL.get()
                );

        this.tag(ItemTags.HOES)
                .add(ModItems.ETERNIUM_HOE.get(),
                        ModItems.GARNET_HOE.get(),
                        ModItems.CARBONITE_HOE.get(),
                        ModItems.AZURITE_HOE.get(),
                        ModItems.ANCESTRAL_HOE.get(),
                        ModItems.ABYSSAL_HOE.get(),
                        ModItems.TORRID_HOE.get(),
                        ModItems.AMAZONITE_HOE.get()
                );

        // Each slot tag holds eight pieces, one from each of the same eight armor sets, with a
        // hazmat piece as that set's member for the slot.
        this.tag(ItemTags.HEAD_ARMOR)
                .add(ModItems.ETERNIUM_HELMET.get())
                .add(ModItems.AMETHYST_HELMET.get())
                .add(ModItems.CARBONITE_HELMET.get())
                .add(ModItems.AZURITE_HELMET.get())
                .add(ModItems.ANCESTRAL_HELMET.get())
                .add(ModItems.HAZMAT_MASK.get())
                .add(ModItems.ANCESTRAL_SILK_HELMET.get())
                .add(ModItems.LEAD_AMETHYST_HELMET.get());

        // Same set order as the head tag, with the hazmat jacket in place of the mask.
        this.tag(ItemTags.CHEST_ARMOR)
                .add(ModItems.ETERNIUM_CHESTPLATE.get())
                .add(ModItems.AMETHYST_CHESTPLATE.get())
                .add(ModItems.CARBONITE_CHESTPLATE.get())
                .add(ModItems.AZURITE_CHESTPLATE.get())
                .add(ModItems.ANCESTRAL_CHESTPLATE.get())
                .add(ModItems.HAZMAT_JACKET.get())
                .add(ModItems.ANCESTRAL_SILK_CHESTPLATE.get())
                .add(ModItems.LEAD_AMETHYST_CHESTPLATE.get());

        // Same eight sets again, with hazmat pants as the hazmat entry.
        this.tag(ItemTags.LEG_ARMOR)
                .add(ModItems.ETERNIUM_LEGGINGS.get())
                .add(ModItems.AMETHYST_LEGGINGS.get())
                .add(ModItems.CARBONITE_LEGGINGS.get())
                .add(ModItems.AZURITE_LEGGINGS.get())
                .add(ModItems.ANCESTRAL_LEGGINGS.get())
                .add(ModItems.HAZMAT_PANTS.get())
                .add(ModItems.ANCESTRAL_SILK_LEGGINGS.get())
                .add(ModItems.LEAD_AMETHYST_LEGGINGS.get());

        // Boots close the slot tags, so each set contributes exactly one item to each of the four.
        this.tag(ItemTags.FOOT_ARMOR)
                .add(ModItems.ETERNIUM_BOOTS.get())
                .add(ModItems.AMETHYST_BOOTS.get())
                .add(ModItems.CARBONITE_BOOTS.get())
                .add(ModItems.AZURITE_BOOTS.get())
                .add(ModItems.ANCESTRAL_BOOTS.get())
                .add(ModItems.HAZMAT_BOOTS.get())
                .add(ModItems.ANCESTRAL_SILK_BOOTS.get())
                .add(ModItems.LEAD_AMETHYST_BOOTS.get());

        // Items in the trimmable tag can take an armor trim at a smithing table. Seven sets of
        // four pieces give 28 entries; the hazmat pieces are left out.
        this.tag(ItemTags.TRIMMABLE_ARMOR)
                .add(ModItems.AZURITE_HELMET.get())
                .add(ModItems.AZURITE_CHESTPLATE.get())
                .add(ModItems.AZURITE_LEGGINGS.get())
                .add(ModItems.AZURITE_BOOTS.get())

                .add(ModItems.ETERNIUM_HELMET.get())
                .add(ModItems.ETERNIUM_CHESTPLATE.get())
                .add(ModItems.ETERNIUM_LEGGINGS.get())
                .add(ModItems.ETERNIUM_BOOTS.get())

                .add(ModItems.ANCESTRAL_HELMET.get())
                .add(ModItems.ANCESTRAL_CHESTPLATE.get())
                .add(ModItems.ANCESTRAL_LEGGINGS.get())
                .add(ModItems.ANCESTRAL_BOOTS.get())

                .add(ModItems.ANCESTRAL_SILK_HELMET.get())
                .add(ModItems.ANCESTRAL_SILK_CHESTPLATE.get())
                .add(ModItems.ANCESTRAL_SILK_LEGGINGS.get())
                .add(ModItems.ANCESTRAL_SILK_BOOTS.get())

                .add(ModItems.CARBONITE_HELMET.get())
                .add(ModItems.CARBONITE_CHESTPLATE.get())
                .add(ModItems.CARBONITE_LEGGINGS.get())
                .add(ModItems.CARBONITE_BOOTS.get())

                .add(ModItems.AMETHYST_HELMET.get())
                .add(ModItems.AMETHYST_CHESTPLATE.get())
                .add(ModItems.AMETHYST_LEGGINGS.get())
                .add(ModItems.AMETHYST_BOOTS.get())

                .add(ModItems.LEAD_AMETHYST_HELMET.get())
                .add(ModItems.LEAD_AMETHYST_CHESTPLATE.get())
                .add(ModItems.LEAD_AMETHYST_LEGGINGS.get())
                .add(ModItems.LEAD_AMETHYST_BOOTS.get());

        // The four enchantable tags list the same seven sets as the trim tag, one piece per slot.
        // The hazmat pieces are in the slot tags but not in these.
        this.tag(ItemTags.HEAD_ARMOR_ENCHANTABLE)
                .add(ModItems.AZURITE_HELMET.get(),
                        ModItems.ETERNIUM_HELMET.get(),
                        ModItems.CARBONITE_HELMET.get(),
                        ModItems.ANCESTRAL_HELMET.get(),
                        ModItems.ANCESTRAL_SILK_HELMET.get(),
                        ModItems.AMETHYST_HELMET.get(),
                        ModItems.LEAD_AMETHYST_HELMET.get());

        this.tag(ItemTags.CHEST_ARMOR_ENCHANTABLE)
                .add(ModItems.AZURITE_CHESTPLATE.get(),
                        ModItems.ETERNIUM_CHESTPLATE.get(),
                        ModItems.CARBONITE_CHESTPLATE.get(),
                        ModItems.ANCESTRAL_CHESTPLATE.get(),
                        ModItems.ANCESTRAL_SILK_CHESTPLATE.get(),
                        ModItems.AMETHYST_CHESTPLATE.get(),
                        ModItems.LEAD_AMETHYST_CHESTPLATE.get());

        this.tag(ItemTags.LEG_ARMOR_ENCHANTABLE)
                .add(ModItems.AZURITE_LEGGINGS.get(),
                        ModItems.ETERNIUM_LEGGINGS.get(),
                        ModItems.CARBONITE_LEGGINGS.get(),
                        ModItems.ANCESTRAL_LEGGINGS.get(),
                        ModItems.ANCESTRAL_SILK_LEGGINGS.get(),
                        ModItems.AMETHYST_LEGGINGS.get(),
                        ModItems.LEAD_AMETHYST_LEGGINGS.get());

        // Boots close the enchantable tags; each of the four lists the sets in the same order:
        // azurite, eternium, carbonite, ancestral, ancestral silk, amethyst, lead amethyst.
        this.tag(ItemTags.FOOT_ARMOR_ENCHANTABLE)
                .add(ModItems.AZURITE_BOOTS.get(),
                        ModItems.ETERNIUM_BOOTS.get(),
                        ModItems.CARBONITE_BOOTS.get(),
                        ModItems.ANCESTRAL_BOOTS.get(),
                        ModItems.ANCESTRAL_SILK_BOOTS.get(),
                        ModItems.AMETHYST_BOOTS.get(),
                        ModItems.LEAD_AMETHYST_BOOTS.get());


        // Mod-defined tag with 34 entries: six raw or processed materials first, then the 28
        // pieces of the seven non-hazmat armor sets, slot by slot from boots up to helmets. Each
        // add call appends to the same builder, so splitting the entries over several calls gives
        // the same tag as one long call.
        this.tag(ModTags.Items.METALLIC_ITEMS)
                .add(ModItems.RAW_ETERNIUM.get(),
                        ModItems.RAW_AZURITE.get(),
                        ModItems.RAW_URANIUM.get(),
                        ModItems.RAW_LEAD.get(),
                        ModItems.RADIOACTIVE_FUEL_BAR.get(),
                        ModItems.AZURITE_GEM.get())

                .add(ModItems.AZURITE_BOOTS.get(),
                        ModItems.ETERNIUM_BOOTS.get(),
                        ModItems.CARBONITE_BOOTS.get(),
                        ModItems.ANCESTRAL_BOOTS.get(),
                        ModItems.ANCESTRAL_SILK_BOOTS.get(),
                        ModItems.AMETHYST_BOOTS.get(),
                        ModItems.LEAD_AMETHYST_BOOTS.get())

                .add(ModItems.AZURITE_LEGGINGS.get(),
                        ModItems.ETERNIUM_LEGGINGS.get(),
                        ModItems.CARBONITE_LEGGINGS.get(),
                        ModItems.ANCESTRAL_LEGGINGS.get(),
                        ModItems.ANCESTRAL_SILK_LEGGINGS.get(),
                        ModItems.AMETHYST_LEGGINGS.get(),
                        ModItems.LEAD_AMETHYST_LEGGINGS.get())

                .add(ModItems.AZURITE_CHESTPLATE.get(),
                        ModItems.ETERNIUM_CHESTPLATE.get(),
                        ModItems.CARBONITE_CHESTPLATE.get(),
                        ModItems.ANCESTRAL_CHESTPLATE.get(),
                        ModItems.ANCESTRAL_SILK_CHESTPLATE.get(),
                        ModItems.AMETHYST_CHESTPLATE.get(),
                        ModItems.LEAD_AMETHYST_CHESTPLATE.get())

                .add(ModItems.AZURITE_HELMET.get(),
                        ModItems.ETERNIUM_HELMET.get(),
                        ModItems.CARBONITE_HELMET.get(),
                        ModItems.ANCESTRAL_HELMET.get(),
                        ModItems.ANCESTRAL_SILK_HELMET.get(),
                        ModItems.AMETHYST_HELMET.get(),
                        ModItems.LEAD_AMETHYST_HELMET.get());

        // asItem() gives the item form of whatever each holder holds. If a holder held a block
        // with no item form, asItem() would give air rather than a flower item.
        this.tag(ItemTags.SMALL_FLOWERS)
                .add(ModBlocks.PURPLE_ALLIUM_ITEM.get().asItem())
                .add(ModBlocks.LIGHT_BLUE_ORCHID_ITEM.get().asItem())
                .add(ModBlocks.PINK_CACTUS_FLOWER_ITEM.get().asItem())
                .add(ModBlocks.PINK_LILY_OF_THE_VALLEY_ITEM.get().asItem());
    }
}
