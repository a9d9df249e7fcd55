/*
 * Lists the states the dimensional traveller block can show; each constant's lowercase name is
 * what getSerializedName returns as the blockstate value.
 */
package net.pelrenex.dimensionsanddungeons.block.custom;

import net.minecraft.util.StringRepresentable;

public enum DimensionalTravellerTextureVariant implements StringRepresentable {
    OFF("off"), // Apagado (Inactivo)
    ETERNAL_FOREST("eternal_forest"), // Activo: Bosque Eterno
    CRYSTAL_ABYSM("crystal_abysm"),   // Activo: Abismo Cristalino
    HOT_PLAINS("hot_plains");

    private final String name;

    DimensionalTravellerTextureVariant(String name) {
        this.name = name;
    }

    @Override
    public String getSerializedName() {
        return name;
    }
}
