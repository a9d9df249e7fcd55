// Stand-in for Minecraft's DataComponentType.
package net.minecraft.core.component;

public interface DataComponentType<T> {
}
