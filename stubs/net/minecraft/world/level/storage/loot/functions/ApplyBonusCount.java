// Stand-in for Minecraft's ApplyBonusCount, not the real class.
package net.minecraft.world.level.storage.loot.functions;

import com.google.gson.JsonObject;

import net.minecraft.core.Holder;
import net.minecraft.world.item.enchantment.Enchantment;

public final class ApplyBonusCount {
    private ApplyBonusCount() {
    }

    public static LootItemFunction.Builder addOreBonusCount(Holder<Enchantment> enchantment) {
        return () -> {
            JsonObject json = new JsonObject();
            json.addProperty("function", "minecraft:apply_bonus");
            // Only a registry reference holder gets past this cast, unlike Minecraft's method,
            // which takes any Holder.
            json.addProperty("enchantment", ((Holder.Reference<Enchantment>) enchantment).key().location().toString());
            json.addProperty("formula", "minecraft:ore_drops");
            return json;
        };
    }
}
