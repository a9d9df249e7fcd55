/*
 * Checks the mod's radiation and spores infection effects on a player's attributes, and the cures
 * that radiation carries. Players come from a server started through one shared launcher. Each
 * test reads attribute values after adding or removing an effect.
 */
package net.pelrenex.dimensionsanddungeons.effect;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Set;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.neoforged.fml.StandInLauncher;
import net.neoforged.neoforge.common.EffectCures;

class EffectsTest {
    private static StandInLauncher launcher;

    @BeforeAll
    static void start() {
        launcher = StandInLauncher.start();
    }

    /**
     * Calls startServer on each use and builds a fresh player in its overworld, so no effect left
     * on an earlier player carries into the next check.
     */
    private static ServerPlayer player() {
        return new ServerPlayer(launcher.startServer().overworld());
    }

    @Test
    void radiationScalesSpeedAndDamageByAmplifierAndIsUndoneOnRemoval() {
        ServerPlayer player = player();
        player.addEffect(new MobEffectInstance(ModEffects.RADIATION_EFFECT, 200, 0));
        // With amplifier 0, speed drops from the base 0.1 to 0.082, which is 18 percent less, and
        // attack damage drops from 1.0 to 0.84, which is 16 percent less. Removing the effect must
        // restore both base values exactly.
        assertEquals(0.082, player.getAttributeValue(Attributes.MOVEMENT_SPEED), 1e-9);
        assertEquals(0.84, player.getAttributeValue(Attributes.ATTACK_DAMAGE), 1e-9);

        player.removeEffect(ModEffects.RADIATION_EFFECT);
        assertEquals(0.1, player.getAttributeValue(Attributes.MOVEMENT_SPEED), 1e-9);
        assertEquals(1.0, player.getAttributeValue(Attributes.ATTACK_DAMAGE), 1e-9);

        player.addEffect(new MobEffectInstance(ModEffects.RADIATION_EFFECT, 200, 1));
        // Amplifier 1 doubles both cuts: speed 0.1 minus 36 percent is 0.064, and damage 1.0 minus
        // 32 percent is 0.68.
        assertEquals(0.064, player.getAttributeValue(Attributes.MOVEMENT_SPEED), 1e-9);
        assertEquals(0.68, player.getAttributeValue(Attributes.ATTACK_DAMAGE), 1e-9);
    }

    @Test
    void radiationIsCuredByMilkTotemAndHoney() {
        MobEffectInstance instance = new MobEffectInstance(ModEffects.RADIATION_EFFECT, 200, 0);
        // Set equality means the cures are exactly these three and no others.
        assertEquals(Set.of(EffectCures.MILK, EffectCures.PROTECTED_BY_TOTEM, EffectCures.HONEY), instance.getCures());
    }

    @Test
    void sporesInfectionLowersMaxHealthAndSpeed() {
        ServerPlayer player = player();
        player.addEffect(new MobEffectInstance(ModEffects.SPORES_INFECTION_EFFECT, 200, 0));
        // Amplifier 0 takes 6 from the base 20 max health, leaving 14, and cuts speed by a
        // quarter, from 0.1 to 0.075.
        assertEquals(14.0, player.getMaxHealth(), 1e-6);
        assertEquals(0.075, player.getAttributeValue(Attributes.MOVEMENT_SPEED), 1e-9);

        ServerPlayer stronger = player();
        // A second player keeps the first one's modifiers out. Amplifier 1 takes 12, leaving 8, so
        // the health loss grows by 6 per level.
        stronger.addEffect(new MobEffectInstance(ModEffects.SPORES_INFECTION_EFFECT, 200, 1));
        assertEquals(8.0, stronger.getMaxHealth(), 1e-6);
    }
}
