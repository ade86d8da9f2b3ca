// Stand-in for Minecraft's ModelManager, not the real class.
package net.minecraft.client.resources.model;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * A location asked for at load resolves to its model when its JSON file is on the classpath;
 * everything else resolves to the missing model.
 */
public class ModelManager {
    private final BakedModel missingModel = named("minecraft:missing#standalone");
    private final Map<ModelResourceLocation, BakedModel> bakedRegistry = new HashMap<>();

    /** Loads each standalone model from assets/<namespace>/models/<path>.json. */
    public void loadModels(Set<ModelResourceLocation> locations) {
        for (ModelResourceLocation location : locations) {
            String file = "assets/" + location.id().getNamespace() + "/models/" + location.id().getPath() + ".json";
            if (ModelManager.class.getClassLoader().getResource(file) != null) {
                bakedRegistry.put(location, named(location.toString()));
            }
        }
    }

    public BakedModel getModel(ModelResourceLocation location) {
        return bakedRegistry.getOrDefault(location, missingModel);
    }

    public BakedModel getMissingModel() {
        return missingModel;
    }

    private static BakedModel named(String name) {
        return new BakedModel() {
            @Override
            public String toString() {
                return name;
            }
        };
    }
}
