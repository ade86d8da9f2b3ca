// Stand-in for NeoForge's ModelProvider, not the real class.
package net.neoforged.neoforge.client.model.generators;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiFunction;

import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

/**
 * Builds models in one folder (block or item) and writes them to
 * assets/<namespace>/models/<path>.json.
 */
public class ModelProvider<T extends ModelBuilder<T>> {
    protected final String modid;
    protected final String folder;
    protected final ExistingFileHelper existingFileHelper;
    protected final Map<ResourceLocation, T> generatedModels = new LinkedHashMap<>();
    private final PackOutput.PathProvider pathProvider;
    private final BiFunction<ResourceLocation, ExistingFileHelper, T> factory;

    protected ModelProvider(PackOutput output, String modid, String folder, BiFunction<ResourceLocation, ExistingFileHelper, T> factory,
                            ExistingFileHelper existingFileHelper) {
        this.modid = modid;
        this.folder = folder;
        this.factory = factory;
        this.existingFileHelper = existingFileHelper;
        this.pathProvider = output.createPathProvider(PackOutput.Target.RESOURCE_PACK, "models");
    }

    /** A bare name goes into this provider's folder: "name" becomes modid:folder/name. */
    private ResourceLocation extendWithFolder(ResourceLocation location) {
        return location.getPath().contains("/") ? location
                : ResourceLocation.fromNamespaceAndPath(location.getNamespace(), folder + "/" + location.getPath());
    }

    public T getBuilder(String path) {
        ResourceLocation location = extendWithFolder(path.contains(":") ? ResourceLocation.parse(path) : modLoc(path));
        existingFileHelper.trackGenerated(location, PackType.CLIENT_RESOURCES, ".json", "models");
        return generatedModels.computeIfAbsent(location, key -> factory.apply(key, existingFileHelper));
    }

    public ResourceLocation modLoc(String name) {
        return ResourceLocation.fromNamespaceAndPath(modid, name);
    }

    public ResourceLocation mcLoc(String name) {
        return ResourceLocation.withDefaultNamespace(name);
    }

    public ModelFile.ExistingModelFile getExistingFile(ResourceLocation path) {
        ModelFile.ExistingModelFile file = new ModelFile.ExistingModelFile(extendWithFolder(path), existingFileHelper);
        file.assertExistence();
        return file;
    }

    public T withExistingParent(String name, ResourceLocation parent) {
        return getBuilder(name).parent(getExistingFile(parent));
    }

    public T singleTexture(String name, ResourceLocation parent, String textureKey, ResourceLocation texture) {
        return withExistingParent(name, parent).texture(textureKey, texture);
    }

    public T cubeAll(String name, ResourceLocation texture) {
        return singleTexture(name, mcLoc("block/cube_all"), "all", texture);
    }

    public T cube(String name, ResourceLocation down, ResourceLocation up, ResourceLocation north, ResourceLocation south,
                  ResourceLocation east, ResourceLocation west) {
        return withExistingParent(name, mcLoc("block/cube")).texture("down", down).texture("up", up).texture("north", north)
                .texture("south", south).texture("east", east).texture("west", west);
    }

    public T cubeColumn(String name, ResourceLocation side, ResourceLocation end) {
        return withExistingParent(name, mcLoc("block/cube_column")).texture("side", side).texture("end", end);
    }

    public T orientableWithBottom(String name, ResourceLocation side, ResourceLocation front, ResourceLocation bottom, ResourceLocation top) {
        return withExistingParent(name, mcLoc("block/orientable_with_bottom")).texture("side", side).texture("front", front)
                .texture("bottom", bottom).texture("top", top);
    }

    /**
     * This stub drops the futures that DataProvider.saveStable returns, so callers cannot wait for
     * the writes. It is also not a DataProvider. NeoForge's ModelProvider is one, and its run
     * method clears the models, calls registerModels and returns a future that joins all the
     * writes.
     */
    void write(CachedOutput output) {
        generatedModels.forEach((location, model) -> DataProvider.saveStable(output, model.toJson(), pathProvider.json(location)));
    }
}
