// Stand-in for Minecraft's VanillaRegistries, not the real class: a lookup over the built-in registries.
package net.minecraft.data.registries;

import java.util.List;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;

public final class VanillaRegistries {
    private VanillaRegistries() {
    }

    @SuppressWarnings("unchecked")
    public static HolderLookup.Provider createLookup() {
        // Only these five registries are reachable, so asking for enchantments, which Minecraft's
        // lookup includes, throws here.
        List<Registry<?>> registries = List.of(BuiltInRegistries.BLOCK, BuiltInRegistries.ITEM, BuiltInRegistries.SOUND_EVENT,
                BuiltInRegistries.BLOCK_ENTITY_TYPE, BuiltInRegistries.CREATIVE_MODE_TAB);
        return new HolderLookup.Provider() {
            @Override
            public <T> HolderLookup.RegistryLookup<T> lookupOrThrow(net.minecraft.resources.ResourceKey<? extends Registry<? extends T>> key) {
                Registry<T> registry = (Registry<T>) registries.stream().filter(r -> r.key().equals(key)).findFirst()
                        .orElseThrow(() -> new IllegalStateException("Missing registry: " + key.location()));
                return registry::getHolderOrThrow;
            }
        };
    }
}
