// Stand-in for Minecraft's LootTable, not the real class.
package net.minecraft.world.level.storage.loot;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;

public final class LootTable {
    private LootTable() {
    }

    public static Builder lootTable() {
        return new Builder();
    }

    public static class Builder {
        private final JsonArray pools = new JsonArray();

        public Builder withPool(LootPool.Builder pool) {
            pools.add(pool.toJson());
            return this;
        }

        /** The table file: its context type, its pools and the random sequence named after the table. */
        public JsonObject toJson(LootContextParamSet paramSet, ResourceLocation id) {
            JsonObject json = new JsonObject();
            json.addProperty("type", paramSet.name());
            json.add("pools", pools);
            json.addProperty("random_sequence", id.toString());
            return json;
        }
    }
}
