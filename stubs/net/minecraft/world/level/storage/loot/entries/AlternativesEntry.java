// Stand-in for Minecraft's AlternativesEntry, not the real class: the first child whose conditions pass.
package net.minecraft.world.level.storage.loot.entries;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public final class AlternativesEntry {
    private AlternativesEntry() {
    }

    /**
     * The game returns a builder that can add more children with otherwise; this one cannot.
     */
    public static LootPoolEntryContainer.Builder<?> alternatives(LootPoolEntryContainer.Builder<?>... children) {
        return new Builder(children);
    }

    private static final class Builder extends LootPoolEntryContainer.Builder<Builder> {
        private final LootPoolEntryContainer.Builder<?>[] children;

        Builder(LootPoolEntryContainer.Builder<?>[] children) {
            this.children = children;
        }

        @Override
        protected Builder getThis() {
            return this;
        }

        @Override
        protected JsonObject entryJson() {
            JsonObject json = new JsonObject();
            json.addProperty("type", "minecraft:alternatives");
            JsonArray array = new JsonArray();
            for (LootPoolEntryContainer.Builder<?> child : children) {
                array.add(child.toJson());
            }
            json.add("children", array);
            return json;
        }
    }
}
