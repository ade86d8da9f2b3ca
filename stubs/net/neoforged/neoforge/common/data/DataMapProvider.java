// Stand-in for NeoForge's DataMapProvider, not the real class.
package net.neoforged.neoforge.common.data;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.registries.datamaps.DataMapType;

/**
 * Writes data/<type namespace>/data_maps/<registry>/<type path>.json with a "values" object keyed by
 * id.
 */
public abstract class DataMapProvider implements DataProvider {
    private final PackOutput.PathProvider pathProvider;
    private final Map<DataMapType<?, ?>, Builder<?, ?>> builders = new LinkedHashMap<>();

    /**
     * The lookup future is ignored in this stub, and run gathers and writes at once; NeoForge's
     * provider waits for the lookup to complete before gathering.
     */
    protected DataMapProvider(PackOutput packOutput, CompletableFuture<HolderLookup.Provider> lookupProvider) {
        this.pathProvider = packOutput.createPathProvider(PackOutput.Target.DATA_PACK, "data_maps");
    }

    protected abstract void gather();

    @SuppressWarnings("unchecked")
    public <T, R> Builder<T, R> builder(DataMapType<R, T> type) {
        return (Builder<T, R>) builders.computeIfAbsent(type, key -> new Builder<>(type));
    }

    @Override
    public CompletableFuture<?> run(CachedOutput output) {
        gather();
        builders.forEach((type, builder) -> DataProvider.saveStable(output, builder.toJson(),
                pathProvider.json(ResourceLocation.fromNamespaceAndPath(type.id().getNamespace(),
                        type.registryKey().location().getPath() + "/" + type.id().getPath()))));
        return CompletableFuture.completedFuture(null);
    }

    @Override
    public String getName() {
        return "Data Maps";
    }

    public static class Builder<T, R> {
        private final DataMapType<R, T> type;
        private final Map<ResourceLocation, JsonElement> values = new LinkedHashMap<>();

        Builder(DataMapType<R, T> type) {
            this.type = type;
        }

        /** A replacing entry is written as {"replace": true, "value": ...}; others as the value alone. */
        public Builder<T, R> add(ResourceLocation id, T value, boolean replace) {
            JsonElement encoded = type.encode(value);
            if (replace) {
                JsonObject wrapped = new JsonObject();
                wrapped.addProperty("replace", true);
                wrapped.add("value", encoded);
                encoded = wrapped;
            }
            values.put(id, encoded);
            return this;
        }

        JsonObject toJson() {
            JsonObject entries = new JsonObject();
            values.forEach((id, value) -> entries.add(id.toString(), value));
            JsonObject json = new JsonObject();
            json.add("values", entries);
            return json;
        }
    }
}
