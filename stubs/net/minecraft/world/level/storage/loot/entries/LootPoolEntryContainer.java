// Stand-in for Minecraft's LootPoolEntryContainer, not the real class.
package net.minecraft.world.level.storage.loot.entries;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.world.level.storage.loot.predicates.ConditionUserBuilder;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public abstract class LootPoolEntryContainer {
    private LootPoolEntryContainer() {
    }

    /**
     * Unlike the game's builder, this has no otherwise, then or append to combine entries.
     */
    public abstract static class Builder<T extends Builder<T>> implements ConditionUserBuilder<T> {
        private final JsonArray conditions = new JsonArray();

        protected abstract T getThis();

        /** The entry's own JSON, without its conditions. */
        protected abstract JsonObject entryJson();

        @Override
        public T when(LootItemCondition.Builder condition) {
            conditions.add(condition.build());
            return getThis();
        }

        @Override
        public T unwrap() {
            return getThis();
        }

        public JsonObject toJson() {
            JsonObject json = entryJson();
            if (!conditions.isEmpty()) {
                json.add("conditions", conditions);
            }
            return json;
        }
    }
}
