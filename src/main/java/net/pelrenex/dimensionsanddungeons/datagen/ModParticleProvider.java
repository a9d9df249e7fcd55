/*
 * Describes the radon gas particle by listing the texture ids its sprite set draws from.
 */
package net.pelrenex.dimensionsanddungeons.datagen;

import java.util.ArrayList;
import java.util.List;

import net.pelrenex.dimensionsanddungeons.particle.ModParticles;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.common.data.ParticleDescriptionProvider;

public class ModParticleProvider extends ParticleDescriptionProvider {

    public ModParticleProvider(PackOutput output, ExistingFileHelper fileHelper) {
        super(output, fileHelper);
    }

    @Override
    protected void addDescriptions() {
        List<ResourceLocation> listaTexturas = new ArrayList<>();
        // i runs from 0 to 11, giving twelve ids, radon_gas_0 to radon_gas_11. spriteSet keeps the
        // list in this order, so each id's index is its place in the sprite set.
        for (int i = 0 ; i < 12; i++) {
            listaTexturas.add(ResourceLocation.fromNamespaceAndPath("dimensionsanddungeons", "radon_gas_" + i));
        }
        spriteSet(ModParticles.RADON_GAS_PARTICLES.get(), listaTexturas);
    }
}
