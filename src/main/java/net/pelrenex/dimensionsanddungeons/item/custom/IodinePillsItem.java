/*
 * Implements a consumable that grants radiation immunity. Using it starts a 32-tick eating action.
 * When that action completes, the server writes IMMUNITY_TICKS into the player's
 * RADIATION_IMMUNITY attachment and one pill is taken from the stack. The item joins GeckoLib
 * rendering through an instance cache and registers no controllers.
 */
package net.pelrenex.dimensionsanddungeons.item.custom;

import net.pelrenex.dimensionsanddungeons.component.ModDataAttachments;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * Taking a pill sets the player's RADIATION_IMMUNITY. While it is above 0, ModEvents keeps the
 * player's radiation at 0 and counts the immunity down by 20 ticks each second.
 */
public class IodinePillsItem extends Item implements GeoItem {
    /** 1200 ticks, one minute of immunity per pill. */
    public static final int IMMUNITY_TICKS = 1200;
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    public IodinePillsItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        // Starting the use action makes the game call finishUsingItem once getUseDuration ticks
        // have passed. Returning consume leaves the stack untouched for now.
        player.startUsingItem(hand);
        return InteractionResultHolder.consume(player.getItemInHand(hand));
    }

    @Override
    public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity livingEntity) {
        // Only the server writes the attachment. A non-player user still loses a pill but gets no
        // immunity.
        if (!level.isClientSide() && livingEntity instanceof Player player) {
            // The value is set, not added, so a second pill resets the counter to 1200 instead of
            // raising it to 2400.
            player.setData(ModDataAttachments.RADIATION_IMMUNITY, IMMUNITY_TICKS);
        }
        stack.consume(1, livingEntity);
        return stack;
    }

    @Override
    public UseAnim getUseAnimation(ItemStack stack) {
        return UseAnim.EAT;
    }

    @Override
    public int getUseDuration(ItemStack stack, LivingEntity entity) {
        return 32;
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }
}
