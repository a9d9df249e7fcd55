/*
 * Tests the damage-event effects of the mod's weapons and armour. Each test deals hits between a
 * server player and mod mobs, then reads the resulting effects and health. player() boots a server
 * and adds a player to its overworld. woodling() spawns a Woodling in that player's level, and
 * wear() fills the four armour slots from head to feet. Each test builds fresh entities through
 * these helpers, so the player must come first and any mob is then made from its level.
 */
package net.pelrenex.dimensionsanddungeons.event;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.pelrenex.dimensionsanddungeons.entity.ModEntities;
import net.pelrenex.dimensionsanddungeons.entity.custom.WoodlingEntity;
import net.pelrenex.dimensionsanddungeons.entity.custom.WoodsperCobwebEntity;
import net.pelrenex.dimensionsanddungeons.entity.custom.WoodsperEntity;
import net.pelrenex.dimensionsanddungeons.item.ModItems;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.fml.StandInLauncher;
import net.neoforged.neoforge.registries.DeferredItem;

/** Hits between living entities on the stand-in server, which post the game's damage events. */
class WeaponAndArmourEventsTest {
    /**
     * Starts the launcher and a server on every call, so each test gets its own player rather than
     * sharing one.
     */
    private static ServerPlayer player() {
        ServerLevel level = StandInLauncher.start().startServer().overworld();
        ServerPlayer player = new ServerPlayer(level);
        level.addFreshEntity(player);
        return player;
    }

    /**
     * Creates the mob in the player's own level and adds it, so both sides of every hit are in the
     * same level.
     */
    private static WoodlingEntity woodling(ServerPlayer player) {
        WoodlingEntity woodling = ModEntities.WOODLING.get().create(player.level());
        player.level().addFreshEntity(woodling);
        return woodling;
    }

    @Test
    void theEterniumSwordSlowsAndTheAncestralDaggerPoisonsOncePerCooldown() {
        ServerPlayer player = player();
        WoodlingEntity woodling = woodling(player);
        // A stick is the control case: an ordinary weapon must leave no effects, so any effect
        // seen later comes from the mod's weapons.
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.STICK));
        woodling.hurt(player.damageSources().playerAttack(player), 1.0F);
        assertTrue(woodling.getActiveEffects().isEmpty());

        player.setItemInHand(InteractionHand.MAIN_HAND, ModItems.ETERNIUM_SWORD.toStack());
        woodling.hurt(player.damageSources().playerAttack(player), 1.0F);
        // Amplifier 1 is Slowness II, and 100 ticks is five seconds at 20 ticks per second.
        MobEffectInstance slowness = woodling.getEffect(MobEffects.MOVEMENT_SLOWDOWN);
        assertEquals(1, slowness.getAmplifier());
        assertEquals(100, slowness.getDuration());
        // Roles are reversed: the Woodling holds the sword and hits the player, so the effect
        // follows the attacker's main hand whether the attacker is a player or a mob.
        woodling.setItemInHand(InteractionHand.MAIN_HAND, ModItems.ETERNIUM_SWORD.toStack());
        player.hurt(woodling.damageSources().mobAttack(woodling), 1.0F);
        assertTrue(player.hasEffect(MobEffects.MOVEMENT_SLOWDOWN), "mobs with the sword slow too");

        player.setItemInHand(InteractionHand.MAIN_HAND, ModItems.ANCESTRAL_DAGGER.toStack());
        woodling.hurt(player.damageSources().playerAttack(player), 1.0F);
        // 80 ticks of Poison is four seconds.
        assertEquals(80, woodling.getEffect(MobEffects.POISON).getDuration());
        // Poison is cleared so the next check sees only what the second hit adds; that hit comes
        // straight after the first, inside the dagger's cooldown.
        woodling.removeEffect(MobEffects.POISON);
        woodling.hurt(player.damageSources().playerAttack(player), 1.0F);
        assertFalse(woodling.hasEffect(MobEffects.POISON), "the dagger is cooling down");
        // Ticking the player 100 times runs the cooldown out; this only shows that the cooldown
        // ends within 100 ticks, not its exact length.
        for (int tick = 0; tick < 100; tick++) {
            player.tick();
        }
        woodling.hurt(player.damageSources().playerAttack(player), 1.0F);
        assertTrue(woodling.hasEffect(MobEffects.POISON));
    }

    @Test
    void amethystArmourReturnsDamageToMeleeAttackersOnly() {
        ServerPlayer player = player();
        WoodlingEntity woodling = woodling(player);
        wear(player, ModItems.AMETHYST_HELMET, ModItems.AMETHYST_CHESTPLATE, ModItems.AMETHYST_LEGGINGS, ModItems.AMETHYST_BOOTS);
        player.hurt(woodling.damageSources().mobAttack(woodling), 1.0F);
        // The health values depend on the Woodling's starting health; the next check drops it from
        // 11 to 9, so a hit of 1 on a player in full lead amethyst costs the attacker 2.
        assertEquals(11.0F, woodling.getHealth());

        // wear overwrites all four slots, so no plain amethyst piece is left on the player.
        wear(player, ModItems.LEAD_AMETHYST_HELMET, ModItems.LEAD_AMETHYST_CHESTPLATE, ModItems.LEAD_AMETHYST_LEGGINGS, ModItems.LEAD_AMETHYST_BOOTS);
        player.hurt(woodling.damageSources().mobAttack(woodling), 1.0F);
        assertEquals(9.0F, woodling.getHealth());

        WoodsperEntity woodsper = ModEntities.WOODSPER.get().create(player.level());
        WoodsperCobwebEntity cobweb = ModEntities.WOODSPER_COBWEB.get().create(player.level());
        // The cobweb is the direct source and the Woodsper its owner; neither is added to the
        // level, and only the owner's health is checked.
        player.hurt(player.damageSources().thrown(cobweb, woodsper), 1.0F);
        assertEquals(woodsper.getMaxHealth(), woodsper.getHealth(), "a projectile's thrower takes nothing back");
    }

    /**
     * Pairs pieces with slots by position, head to feet; fewer than four pieces throws
     * ArrayIndexOutOfBoundsException, and any extra pieces are ignored.
     */
    private static void wear(ServerPlayer player, DeferredItem<?>... pieces) {
        EquipmentSlot[] slots = {EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET};
        for (int i = 0; i < slots.length; i++) {
            player.setItemSlot(slots[i], pieces[i].toStack());
        }
    }
}
