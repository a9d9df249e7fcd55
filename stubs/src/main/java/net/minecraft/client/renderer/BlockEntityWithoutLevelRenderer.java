// Stand-in for Minecraft's BlockEntityWithoutLevelRenderer: draws an item that has no baked model of its own.
package net.minecraft.client.renderer;

import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

public class BlockEntityWithoutLevelRenderer {
    /** One frame of the item: the stand-in draws nothing. */
    public void renderByItem(ItemStack stack, ItemDisplayContext displayContext) {
    }
}
