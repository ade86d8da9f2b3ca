// Stand-in for Minecraft's LootItem, not the real class.
package net.minecraft.world.level.storage.loot.entries;

import com.google.gson.JsonObject;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.ItemLike;

public final class LootItem {
    private LootItem() {
    }

    public static LootPoolSingletonContainer.Builder<?> lootTableItem(ItemLike item) {
        String name = BuiltInRegistries.ITEM.getKey(item.asItem()).toString();
        return new ItemBuilder(name);
    }

    private static final class ItemBuilder extends LootPoolSingletonContainer.Builder<ItemBuilder> {
        private final String name;

        ItemBuilder(String name) {
            this.name = name;
        }

        @Override
        protected ItemBuilder getThis() {
            return this;
        }

        @Override
        protected JsonObject entryJson() {
            JsonObject json = new JsonObject();
            json.addProperty("type", "minecraft:item");
            json.addProperty("name", name);
            return json;
        }
    }
}
