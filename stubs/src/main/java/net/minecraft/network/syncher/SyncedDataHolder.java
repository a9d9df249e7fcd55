// Stand-in for Minecraft's SyncedDataHolder: an object whose synced data SynchedEntityData holds.
package net.minecraft.network.syncher;

public interface SyncedDataHolder {
}
