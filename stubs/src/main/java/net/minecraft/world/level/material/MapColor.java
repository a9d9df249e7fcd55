// Stand-in for Minecraft's MapColor: only its name is kept.
package net.minecraft.world.level.material;

/**
 * Only a name, unlike the real id and color.
 */
public record MapColor(String name) {
    public static final MapColor NONE = new MapColor("none");
    public static final MapColor PLANT = new MapColor("plant");
    public static final MapColor STONE = new MapColor("stone");
    public static final MapColor COLOR_GREEN = new MapColor("color_green");
    public static final MapColor COLOR_LIGHT_BLUE = new MapColor("color_light_blue");
    public static final MapColor COLOR_YELLOW = new MapColor("color_yellow");
}
