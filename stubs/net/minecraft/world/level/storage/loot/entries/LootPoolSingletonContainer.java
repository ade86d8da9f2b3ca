// Stand-in for Minecraft's LootPoolSingletonContainer, not the real class: an entry that can carry functions.
package net.minecraft.world.level.storage.loot.entries;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.world.level.storage.loot.functions.FunctionUserBuilder;
import net.minecraft.world.level.storage.loot.functions.LootItemFunction;

public final class LootPoolSingletonContainer {
    private LootPoolSingletonContainer() {
    }

    /**
     * Unlike the game's builder, weight and quality cannot be set here.
     */
    public abstract static class Builder<T extends Builder<T>> extends LootPoolEntryContainer.Builder<T> implements FunctionUserBuilder<T> {
        private final JsonArray functions = new JsonArray();

        @Override
        public T apply(LootItemFunction.Builder function) {
            functions.add(function.build());
            return getThis();
        }

        @Override
        public JsonObject toJson() {
            JsonObject json = super.toJson();
            if (!functions.isEmpty()) {
                json.add("functions", functions);
            }
            return json;
        }
    }
}
