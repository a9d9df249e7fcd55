package net.pelrenex.dimensionsanddungeons;

import net.pelrenex.dimensionsanddungeons.component.ModDataAttachments;
import net.pelrenex.dimensionsanddungeons.effect.ModEffects;
import net.pelrenex.dimensionsanddungeons.particle.ModParticles;
import net.pelrenex.dimensionsanddungeons.potion.ModPotions;
import net.pelrenex.dimensionsanddungeons.util.ModSounds;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;

/**
 * The mod's start: the loader constructs it with the mod event bus, and every deferred register
 * of the mod is registered on that bus here.
 */
@Mod(DimensionsAndDungeons.MOD_ID)
public class DimensionsAndDungeons {
    public static final String MOD_ID = "dimensionsanddungeons";

    public DimensionsAndDungeons(IEventBus modEventBus, ModContainer modContainer) {
        ModSounds.register(modEventBus);
        ModEffects.register(modEventBus);
        ModParticles.register(modEventBus);
        ModPotions.register(modEventBus);
        ModDataAttachments.ATTACHMENTS.register(modEventBus);
        ModDataAttachments.ATTACHMENT_TYPES.register(modEventBus);
    }
}
