// Stand-in for Minecraft's ApplyExplosionDecay, not the real class.
package net.minecraft.world.level.storage.loot.functions;

import com.google.gson.JsonObject;

public final class ApplyExplosionDecay {
    private ApplyExplosionDecay() {
    }

    /**
     * Unlike the game's, no conditions attach here.
     */
    public static LootItemFunction.Builder explosionDecay() {
        return () -> {
            JsonObject json = new JsonObject();
            json.addProperty("function", "minecraft:explosion_decay");
            return json;
        };
    }
}
