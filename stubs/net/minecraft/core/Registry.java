// Stand-in for Minecraft's Registry, not the real class.
package net.minecraft.core;

import java.util.Set;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.registries.datamaps.DataMapType;

import org.jetbrains.annotations.Nullable;

public interface Registry<T> extends Iterable<T> {
    ResourceKey<? extends Registry<T>> key();

    @Nullable
    T get(ResourceLocation id);

    @Nullable
    ResourceLocation getKey(T value);

    Set<ResourceLocation> keySet();

    Holder.Reference<T> register(ResourceKey<T> key, T value);

    Holder.Reference<T> getHolderOrThrow(ResourceKey<T> key);

    /** NeoForge's data map lookup: the value the loaded data maps give this entry, or null. */
    @Nullable
    <A> A getData(DataMapType<T, A> type, ResourceKey<T> key);

    static <T> T register(Registry<? super T> registry, ResourceLocation id, T value) {
        @SuppressWarnings("unchecked")
        Registry<T> typed = (Registry<T>) registry;
        typed.register(ResourceKey.create(typed.key(), id), value);
        return value;
    }
}
