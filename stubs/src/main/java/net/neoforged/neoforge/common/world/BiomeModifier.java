// Stand-in for NeoForge's BiomeModifier: a data-driven change to biomes (the stand-in generates no terrain and applies none).
package net.neoforged.neoforge.common.world;

public interface BiomeModifier {
}
