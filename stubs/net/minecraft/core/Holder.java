// Stand-in for Minecraft's Holder, not the real class.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;
import net.neoforged.neoforge.registries.datamaps.DataMapType;

public interface Holder<T> {
    T value();

    /** A registered entry: its key, its value and, as NeoForge adds, its data map values. */
    class Reference<T> implements Holder<T> {
        private final Registry<T> owner;
        private final ResourceKey<T> key;
        private final T value;

        public Reference(Registry<T> owner, ResourceKey<T> key, T value) {
            this.owner = owner;
            this.key = key;
            this.value = value;
        }

        public ResourceKey<T> key() {
            return key;
        }

        @Override
        public T value() {
            return value;
        }

        public <A> A getData(DataMapType<T, A> type) {
            return owner.getData(type, key);
        }
    }
}
