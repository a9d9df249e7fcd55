/*
 * Copies the carrying player's radiation level onto each Geiger counter stack so the client can
 * read it from the stack. Every server inventory tick writes the RADIATION attachment into the
 * GEIGER_RADS component. The re-equip check disregards that component, so a changing reading does
 * not make the held item bob.
 */
package net.pelrenex.dimensionsanddungeons.item.custom;

import net.pelrenex.dimensionsanddungeons.component.ModDataAttachments;
import net.pelrenex.dimensionsanddungeons.component.ModDataComponents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class GeigerCounterItem extends Item {
    /**
     * A single static value shared by all instances in the running JVM, starting at zero.
     */
    public static float clientSmoothedRadiation = 0;
    public GeigerCounterItem(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public void inventoryTick(ItemStack itemStack, Level level, Entity entity, int slotId, boolean isSelected) {
        if (!level.isClientSide() && entity instanceof Player player) {
            int serverPlayerRads = player.getData(ModDataAttachments.RADIATION);
            itemStack.set(ModDataComponents.GEIGER_RADS.get(), serverPlayerRads);
        }
    }

    @Override
    public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) {
        if (slotChanged) return true;
        // Ignore radiation readings so that updates don't replay the equip animation
        ItemStack oldCopy = oldStack.copy();
        ItemStack newCopy = newStack.copy();
        oldCopy.remove(ModDataComponents.GEIGER_RADS.get());
        newCopy.remove(ModDataComponents.GEIGER_RADS.get());
        return !ItemStack.matches(oldCopy, newCopy);
    }
}
