// Stand-in for Minecraft's advancement Criterion: the condition that unlocks a recipe.
package net.minecraft.advancements;

public record Criterion<T>(T triggerInstance) {
}
