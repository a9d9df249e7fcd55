// Stand-in for Minecraft's Enchantment (data-driven; only its keys are named by the mod).
package net.minecraft.world.item.enchantment;

public class Enchantment {
}
