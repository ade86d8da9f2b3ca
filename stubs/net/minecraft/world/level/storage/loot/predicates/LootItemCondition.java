// Stand-in for Minecraft's LootItemCondition, not the real class.
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.JsonObject;

public interface LootItemCondition {
    /** Builds the condition's JSON. */
    @FunctionalInterface
    interface Builder {
        JsonObject build();
    }
}
