// Stand-in for Minecraft's TrimMaterial (data-driven; only its keys are named by the mod).
package net.minecraft.world.item.armortrim;

public class TrimMaterial {
}
