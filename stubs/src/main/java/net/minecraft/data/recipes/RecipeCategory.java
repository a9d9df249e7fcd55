// Stand-in for Minecraft's RecipeCategory: the recipe book tab a recipe is listed under.
package net.minecraft.data.recipes;

import java.util.Locale;

public enum RecipeCategory {
    BUILDING_BLOCKS,
    DECORATIONS,
    REDSTONE,
    TOOLS,
    COMBAT,
    FOOD,
    MISC;

    public String getFolderName() {
        return name().toLowerCase(Locale.ROOT);
    }
}
