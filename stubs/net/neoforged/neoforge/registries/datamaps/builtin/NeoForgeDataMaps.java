// Stand-in for NeoForge's NeoForgeDataMaps, not the real class: the three maps the mod writes, in NeoForge's file format.
package net.neoforged.neoforge.registries.datamaps.builtin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.datamaps.DataMapType;

public final class NeoForgeDataMaps {
    /**
     * Each map decodes and encodes its JSON with hand-written lambdas, whereas NeoForge's built-in
     * data maps are defined with Codecs; here each value reads and writes as one object with a
     * single field.
     */
    public static final DataMapType<Block, Oxidizable> OXIDIZABLES = new DataMapType<>(Registries.BLOCK, id("oxidizables"),
            json -> new Oxidizable(block(json, "next_oxidation_stage")), value -> field("next_oxidation_stage", blockId(value.nextOxidationStage())));
    public static final DataMapType<Block, Waxable> WAXABLES = new DataMapType<>(Registries.BLOCK, id("waxables"),
            json -> new Waxable(block(json, "waxed")), value -> field("waxed", blockId(value.waxed())));
    public static final DataMapType<Item, FurnaceFuel> FURNACE_FUELS = new DataMapType<>(Registries.ITEM, id("furnace_fuels"),
            json -> new FurnaceFuel(json.getAsJsonObject().get("burn_time").getAsInt()), value -> field("burn_time", new JsonPrimitive(value.burnTime())));

    private NeoForgeDataMaps() {
    }

    private static ResourceLocation id(String path) {
        return ResourceLocation.fromNamespaceAndPath("neoforge", path);
    }

    private static Block block(JsonElement json, String name) {
        ResourceLocation id = ResourceLocation.parse(json.getAsJsonObject().get(name).getAsString());
        Block block = BuiltInRegistries.BLOCK.get(id);
        if (block == null) {
            throw new IllegalStateException("Unknown block in data map: " + id);
        }
        return block;
    }

    private static JsonPrimitive blockId(Block block) {
        return new JsonPrimitive(BuiltInRegistries.BLOCK.getKey(block).toString());
    }

    private static JsonObject field(String name, JsonElement value) {
        JsonObject object = new JsonObject();
        object.add(name, value);
        return object;
    }
}
