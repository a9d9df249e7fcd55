// Stand-in for Minecraft's ItemDisplayContext: where an item model is shown (only the contexts the mod names).
package net.minecraft.world.item;

public enum ItemDisplayContext {
    GUI,
    GROUND,
    FIXED
}
