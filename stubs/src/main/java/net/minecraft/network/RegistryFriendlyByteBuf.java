// Stand-in for Minecraft's network buffer type; no networking happens in the stand-in host.
package net.minecraft.network;

public class RegistryFriendlyByteBuf {
}
