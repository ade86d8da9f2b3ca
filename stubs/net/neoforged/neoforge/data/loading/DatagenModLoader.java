// Stand-in for NeoForge's data run, not the real class.
package net.neoforged.neoforge.data.loading;

import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraft.data.DataGenerator;
import net.minecraft.data.registries.VanillaRegistries;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.data.event.GatherDataEvent;

/**
 * Loads the mods, fires GatherDataEvent on each mod bus with a generator writing into the output
 * folder, and runs the providers the mods added.
 */
public final class DatagenModLoader {
    private DatagenModLoader() {
    }

    /** existingResources: the resource folders whose files generated models may point at. */
    public static void begin(Path output, List<Path> existingResources) {
        DataGenerator generator = new DataGenerator(output);
        ExistingFileHelper existingFileHelper = new ExistingFileHelper(existingResources);
        ModLoader.load(Dist.CLIENT).values().forEach(bus ->
                bus.post(new GatherDataEvent(generator, existingFileHelper, CompletableFuture.completedFuture(VanillaRegistries.createLookup()))));
        generator.run();
    }
}
