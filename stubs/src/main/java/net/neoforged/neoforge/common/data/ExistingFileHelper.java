// Stand-in for NeoForge's ExistingFileHelper: records the resources a data run declares as present. The stand-in
// ships no textures or hand-made models, so nothing is checked against it.
package net.neoforged.neoforge.common.data;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;

public class ExistingFileHelper {
    private final Set<String> generated = new HashSet<>();

    /** Counts a resource as present although this run writes it (or a texture no file backs). */
    public void trackGenerated(ResourceLocation location, PackType type, String suffix, String prefix) {
        generated.add(type.getDirectory() + "/" + location.getNamespace() + "/" + prefix + "/" + location.getPath() + suffix);
    }
}
