// Stand-in for Minecraft's MappedRegistry, not the real class.
package net.minecraft.core;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.registries.datamaps.DataMapType;

/**
 * Entries in registration order, data maps read from every data/<namespace>/data_maps file on the
 * classpath.
 */
public class MappedRegistry<T> implements Registry<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<ResourceLocation, Holder.Reference<T>> byId = new LinkedHashMap<>();
    private final Map<T, ResourceLocation> byValue = new IdentityHashMap<>();
    private final Map<DataMapType<T, ?>, Map<ResourceLocation, ?>> dataMaps = new HashMap<>();

    public MappedRegistry(ResourceKey<? extends Registry<T>> key) {
        this.key = key;
    }

    @Override
    public ResourceKey<? extends Registry<T>> key() {
        return key;
    }

    @Override
    public T get(ResourceLocation id) {
        Holder.Reference<T> holder = byId.get(id);
        return holder == null ? null : holder.value();
    }

    @Override
    public ResourceLocation getKey(T value) {
        return byValue.get(value);
    }

    @Override
    public Set<ResourceLocation> keySet() {
        return byId.keySet();
    }

    @Override
    public Iterator<T> iterator() {
        return byId.values().stream().map(Holder.Reference::value).iterator();
    }

    @Override
    public Holder.Reference<T> register(ResourceKey<T> entryKey, T value) {
        // This stub has no freeze check, so entries can be added at any time; Minecraft's
        // registries reject registration once they are frozen.
        ResourceLocation id = entryKey.location();
        if (byId.containsKey(id)) {
            throw new IllegalStateException("Adding duplicate key '" + entryKey + "' to registry");
        }
        if (byValue.containsKey(value)) {
            throw new IllegalStateException("Adding duplicate value '" + value + "' to registry");
        }
        Holder.Reference<T> holder = new Holder.Reference<>(this, entryKey, value);
        byId.put(id, holder);
        byValue.put(value, id);
        return holder;
    }

    @Override
    public Holder.Reference<T> getHolderOrThrow(ResourceKey<T> entryKey) {
        Holder.Reference<T> holder = byId.get(entryKey.location());
        if (holder == null) {
            throw new IllegalStateException("Missing key in " + key + ": " + entryKey);
        }
        return holder;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <A> A getData(DataMapType<T, A> type, ResourceKey<T> entryKey) {
        // Each type's file is loaded once, on first use, and kept for good, rather than being
        // rebuilt on each datapack reload as in NeoForge.
        return (A) dataMaps.computeIfAbsent(type, this::loadDataMap).get(entryKey.location());
    }

    /** Reads data/<type namespace>/data_maps/<registry>/<type path>.json from every pack on the classpath. */
    private Map<ResourceLocation, ?> loadDataMap(DataMapType<T, ?> type) {
        String path = "data/" + type.id().getNamespace() + "/data_maps/" + key.location().getPath() + "/" + type.id().getPath() + ".json";
        Map<ResourceLocation, Object> values = new HashMap<>();
        try {
            Enumeration<URL> files = MappedRegistry.class.getClassLoader().getResources(path);
            while (files.hasMoreElements()) {
                try (Reader reader = new InputStreamReader(files.nextElement().openStream(), StandardCharsets.UTF_8)) {
                    JsonObject file = JsonParser.parseReader(reader).getAsJsonObject();
                    // Only the values object is read, and later classpath files overwrite earlier
                    // ones key by key. NeoForge's replace and remove fields are ignored here.
                    for (Map.Entry<String, JsonElement> entry : file.getAsJsonObject("values").entrySet()) {
                        values.put(ResourceLocation.parse(entry.getKey()), type.decode(entry.getValue()));
                    }
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read data map " + path, e);
        }
        return values;
    }
}
