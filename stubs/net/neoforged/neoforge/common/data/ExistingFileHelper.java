// Stand-in for NeoForge's ExistingFileHelper, not the real class.
package net.neoforged.neoforge.common.data;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;

/**
 * A file exists when it lies in one of the given resource folders, was generated in this run, or
 * belongs to the game (the minecraft namespace).
 */
public class ExistingFileHelper {
    private final List<Path> existingPacks;
    private final Set<String> generated = new HashSet<>();

    public ExistingFileHelper(Collection<Path> existingPacks) {
        this.existingPacks = List.copyOf(existingPacks);
    }

    public boolean exists(ResourceLocation loc, PackType packType, String pathSuffix, String pathPrefix) {
        if (loc.getNamespace().equals("minecraft")) {
            return true;
        }
        String file = packType.getDirectory() + "/" + loc.getNamespace() + "/" + pathPrefix + "/" + loc.getPath() + pathSuffix;
        return generated.contains(file) || existingPacks.stream().anyMatch(pack -> Files.isRegularFile(pack.resolve(file)));
    }

    public void trackGenerated(ResourceLocation loc, PackType packType, String pathSuffix, String pathPrefix) {
        generated.add(packType.getDirectory() + "/" + loc.getNamespace() + "/" + pathPrefix + "/" + loc.getPath() + pathSuffix);
    }
}
