// Stand-in for Minecraft's LootItemFunction, not the real class.
package net.minecraft.world.level.storage.loot.functions;

import com.google.gson.JsonObject;

public interface LootItemFunction {
    /** Builds the function's JSON. */
    @FunctionalInterface
    interface Builder {
        JsonObject build();
    }
}
