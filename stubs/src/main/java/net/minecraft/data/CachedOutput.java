// Stand-in for Minecraft's CachedOutput: writes a provider's files and remembers which were written.
package net.minecraft.data;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class CachedOutput {
    private final Set<Path> written = Collections.synchronizedSet(new LinkedHashSet<>());

    public void writeIfNeeded(Path path, byte[] data) throws IOException {
        Files.createDirectories(path.getParent());
        Files.write(path, data);
        written.add(path);
    }

    public Collection<Path> written() {
        return written;
    }
}
