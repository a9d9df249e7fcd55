/*
 * Tests the mod's creative tabs once the launcher has started. It keeps the tabs whose registry id
 * is in the dimensionsanddungeons namespace, in the order CreativeModeTabs.allTabs gives. It then
 * compares their ids, icon items, entry counts and a few entries against fixed lists. items()
 * turns blocks and items alike into Item values, so icons and entries compare by item.
 */
package net.pelrenex.dimensionsanddungeons.item;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.pelrenex.dimensionsanddungeons.block.ModBlocks;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.neoforged.fml.StandInLauncher;

class ModCreativeModeTabsTest {
    @Test
    void nineTabsInChainOrderWithTheirIconsAndEntries() {
        StandInLauncher.start();
        // Filtering by namespace drops the vanilla tabs; the order that remains is the one checked
        // below, so index 0 is the Eternal Forest items tab, 5 the Crystal Abysm blocks tab and 8
        // the Hot Plains items tab.
        List<CreativeModeTab> tabs = CreativeModeTabs.allTabs().stream()
                .filter(tab -> BuiltInRegistries.CREATIVE_MODE_TAB.getKey(tab).getNamespace().equals("dimensionsanddungeons")).toList();

        assertEquals(List.of("eternal_forest_items_tab", "eternal_forest_blocks_tab", "eternal_forest_food_tab", "eternal_forest_mobs_tab",
                "crystal_abysm_items_tab", "crystal_abysm_blocks_tab", "crystal_abysm_food_tab", "crystal_abysm_mobs_tab", "hot_plains_items_tab"),
                tabs.stream().map(tab -> BuiltInRegistries.CREATIVE_MODE_TAB.getKey(tab).getPath()).toList());
        assertEquals(items(ModItems.ETERNAL_FOREST_KEY, ModBlocks.AZURITE_BLOCK, ModItems.ETERNAL_APPLE, ModItems.MANSROOM_SPAWN_EGG,
                ModItems.CRYSTAL_ABYSM_KEY, ModBlocks.ABYSSAL_STONE, ModItems.AMETHYST_CARROT, ModItems.MINI_CRYSTAL_GOLEM_SPAWN_EGG, ModItems.FIRE_CROWN),
                tabs.stream().map(tab -> tab.getIconItem().getItem()).toList());
        // These are the full entry counts of each tab, so adding an entry to a tab or removing one
        // changes its number here.
        assertEquals(List.of(59, 49, 8, 8, 56, 85, 5, 3, 2), tabs.stream().map(tab -> tab.getDisplayItems().size()).toList());
        // In this test the display name resolves to the translation key itself.
        assertEquals("creativetab.dimensionsanddungeons.crystal_abysm_blocks", tabs.get(5).getDisplayName().getString());

        // The first entry of the Crystal Abysm blocks tab is the Dimensional Traveller, not the
        // tab's icon block, Abyssal Stone.
        assertEquals(ModBlocks.DIMENSIONAL_TRAVELLER.asItem(), tabs.get(5).getDisplayItems().iterator().next().getItem());
        // The reverser must appear in exactly two tabs, the Eternal Forest items tab and the
        // Crystal Abysm items tab.
        assertEquals(List.of(tabs.get(0), tabs.get(4)), tabs.stream().filter(tab -> tab.contains(ModItems.DIMENSIONAL_REVERSER.toStack())).toList());
        // The Hot Plains tab holds only the key and the fire crown, in that order.
        assertEquals(items(ModItems.HOT_PLAINS_KEY, ModItems.FIRE_CROWN), tabs.get(8).getDisplayItems().stream().map(ItemStack::getItem).toList());
    }

    private static List<Item> items(ItemLike... items) {
        return List.of(items).stream().map(ItemLike::asItem).toList();
    }
}
