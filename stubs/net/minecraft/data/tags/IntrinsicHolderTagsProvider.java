// Stand-in for Minecraft's IntrinsicHolderTagsProvider, not the real class.
package net.minecraft.data.tags;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

/**
 * Writes data/<namespace>/tags/<registry>/<path>.json with the values added to each tag opened.
 */
public abstract class IntrinsicHolderTagsProvider<T> implements DataProvider {
    private final PackOutput.PathProvider pathProvider;
    private final CompletableFuture<HolderLookup.Provider> lookupProvider;
    private final Function<T, ResourceKey<T>> keyExtractor;
    private final Map<ResourceLocation, List<String>> builders = new LinkedHashMap<>();

    protected IntrinsicHolderTagsProvider(PackOutput output, ResourceKey<? extends Registry<T>> registryKey,
                                          CompletableFuture<HolderLookup.Provider> lookupProvider, Function<T, ResourceKey<T>> keyExtractor) {
        this.pathProvider = output.createPathProvider(PackOutput.Target.DATA_PACK, "tags/" + registryKey.location().getPath());
        this.lookupProvider = lookupProvider;
        this.keyExtractor = keyExtractor;
    }

    protected abstract void addTags(HolderLookup.Provider provider);

    protected IntrinsicTagAppender<T> tag(TagKey<T> tag) {
        return new IntrinsicTagAppender<>(builders.computeIfAbsent(tag.location(), location -> new ArrayList<>()), keyExtractor);
    }

    @Override
    public CompletableFuture<?> run(CachedOutput output) {
        builders.clear();
        addTags(lookupProvider.join());
        // There is no check that the added entries exist; Minecraft's tags provider fails on
        // missing references.
        builders.forEach((location, values) -> {
            JsonArray array = new JsonArray();
            values.forEach(array::add);
            JsonObject json = new JsonObject();
            json.add("values", array);
            DataProvider.saveStable(output, json, pathProvider.json(location));
        });
        return CompletableFuture.completedFuture(null);
    }

    public static class IntrinsicTagAppender<T> {
        private final List<String> values;
        private final Function<T, ResourceKey<T>> keyExtractor;

        IntrinsicTagAppender(List<String> values, Function<T, ResourceKey<T>> keyExtractor) {
            this.values = values;
            this.keyExtractor = keyExtractor;
        }

        public IntrinsicTagAppender<T> add(T value) {
            values.add(keyExtractor.apply(value).location().toString());
            return this;
        }
    }
}
