// Stand-in for Minecraft's LootPool, not the real class.
package net.minecraft.world.level.storage.loot;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.world.level.storage.loot.entries.LootPoolEntryContainer;
import net.minecraft.world.level.storage.loot.predicates.ConditionUserBuilder;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.minecraft.world.level.storage.loot.providers.number.NumberProvider;

public final class LootPool {
    private LootPool() {
    }

    public static Builder lootPool() {
        return new Builder();
    }

    /**
     * Unlike the game's builder, this takes no pool-wide item functions.
     */
    public static class Builder implements ConditionUserBuilder<Builder> {
        private final JsonArray entries = new JsonArray();
        private final JsonArray conditions = new JsonArray();
        private NumberProvider rolls = ConstantValue.exactly(1.0F);

        public Builder setRolls(NumberProvider rolls) {
            this.rolls = rolls;
            return this;
        }

        public Builder add(LootPoolEntryContainer.Builder<?> entry) {
            entries.add(entry.toJson());
            return this;
        }

        @Override
        public Builder when(LootItemCondition.Builder condition) {
            conditions.add(condition.build());
            return this;
        }

        @Override
        public Builder unwrap() {
            return this;
        }

        JsonObject toJson() {
            JsonObject json = new JsonObject();
            // Bonus rolls stay 0 here; the game's builder can change them with setBonusRolls.
            json.addProperty("bonus_rolls", 0.0);
            if (!conditions.isEmpty()) {
                json.add("conditions", conditions);
            }
            json.add("entries", entries);
            json.add("rolls", rolls.toJson());
            return json;
        }
    }
}
