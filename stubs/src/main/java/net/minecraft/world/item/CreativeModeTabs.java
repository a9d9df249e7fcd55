// Stand-in for Minecraft's CreativeModeTabs (with NeoForge's tab sorting): every registered tab in screen order, and the rebuild of their contents.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public final class CreativeModeTabs {
    private CreativeModeTabs() {
    }

    /** Registered tabs in screen order: each tab comes after the tabs it names in withTabsBefore. */
    public static List<CreativeModeTab> allTabs() {
        List<CreativeModeTab> sorted = new ArrayList<>();
        BuiltInRegistries.CREATIVE_MODE_TAB.forEach(tab -> place(tab, sorted, new ArrayList<>()));
        return sorted;
    }

    private static void place(CreativeModeTab tab, List<CreativeModeTab> sorted, List<CreativeModeTab> visiting) {
        if (sorted.contains(tab)) {
            return;
        }
        if (visiting.contains(tab)) {
            throw new IllegalStateException("Creative mode tab ordering has a cycle at " + BuiltInRegistries.CREATIVE_MODE_TAB.getKey(tab));
        }
        visiting.add(tab);
        for (ResourceLocation before : tab.getTabsBefore()) {
            CreativeModeTab other = BuiltInRegistries.CREATIVE_MODE_TAB.get(before);
            if (other != null) {
                place(other, sorted, visiting);
            }
        }
        sorted.add(tab);
    }

    /** Builds every tab's contents, as the game does when the creative screen opens. */
    public static void tryRebuildTabContents(boolean hasPermissions) {
        CreativeModeTab.ItemDisplayParameters parameters = new CreativeModeTab.ItemDisplayParameters(hasPermissions);
        allTabs().forEach(tab -> tab.buildContents(parameters));
    }
}
