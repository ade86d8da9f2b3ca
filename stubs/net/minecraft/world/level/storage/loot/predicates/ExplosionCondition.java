// Stand-in for Minecraft's ExplosionCondition, not the real class.
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.JsonObject;

public final class ExplosionCondition {
    private ExplosionCondition() {
    }

    public static LootItemCondition.Builder survivesExplosion() {
        return () -> {
            JsonObject json = new JsonObject();
            json.addProperty("condition", "minecraft:survives_explosion");
            return json;
        };
    }
}
