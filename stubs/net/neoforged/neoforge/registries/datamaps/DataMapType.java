// Stand-in for NeoForge's DataMapType, not the real class: its id, its registry, and how one value reads and writes as JSON.
package net.neoforged.neoforge.registries.datamaps;

import java.util.function.Function;

import com.google.gson.JsonElement;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/**
 * Values convert through plain Gson functions here, whereas NeoForge's DataMapType holds Codecs
 * and is made through its builder.
 */
public final class DataMapType<R, T> {
    private final ResourceKey<? extends Registry<R>> registryKey;
    private final ResourceLocation id;
    private final Function<JsonElement, T> decoder;
    private final Function<T, JsonElement> encoder;

    public DataMapType(ResourceKey<? extends Registry<R>> registryKey, ResourceLocation id, Function<JsonElement, T> decoder, Function<T, JsonElement> encoder) {
        this.registryKey = registryKey;
        this.id = id;
        this.decoder = decoder;
        this.encoder = encoder;
    }

    public ResourceKey<? extends Registry<R>> registryKey() {
        return registryKey;
    }

    public ResourceLocation id() {
        return id;
    }

    public T decode(JsonElement json) {
        return decoder.apply(json);
    }

    public JsonElement encode(T value) {
        return encoder.apply(value);
    }
}
