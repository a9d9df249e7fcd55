// Stand-in for Minecraft's Bootstrap: fills the static registries with the vanilla content the mod names.
package net.minecraft.server;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potions;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public final class Bootstrap {
    private static boolean done;

    private Bootstrap() {
    }

    /**
     * Unlike the game's bootstrap, this only loads the listed classes and sets the player's
     * default attributes. It does not freeze the built-in registries.
     */
    public static synchronized void bootStrap() {
        if (done) {
            return;
        }
        done = true;
        touch(SoundEvents.AMBIENT_NETHER_WASTES_MOOD, Attributes.MAX_HEALTH, MobEffects.MOVEMENT_SPEED, ParticleTypes.PORTAL,
                Items.AIR, net.minecraft.world.level.block.Blocks.AIR, EntityType.PLAYER, NeoForgeRegistries.ATTACHMENT_TYPES,
                Potions.AWKWARD);
        DefaultAttributes.put(EntityType.PLAYER, Player.createAttributes().build());
    }

    private static void touch(Object... loaded) {
    }
}
