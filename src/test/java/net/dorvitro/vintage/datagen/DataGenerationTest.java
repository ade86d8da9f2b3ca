/*
 * Runs the NeoForge data run into a temporary folder, checked against the mod's resources. Gson
 * reads the written JSON back to check block states, item models, a loot table for each vintage
 * block, the mineable tags, the big copper cross tag, and the oxidation, waxing and fuel data
 * maps. A second run against an empty resources folder must fail, because a model the states refer
 * to cannot be found.
 */
package net.dorvitro.vintage.datagen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Set;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.data.loading.DatagenModLoader;

/** The data run writes what the mod's four providers describe. */
class DataGenerationTest {
    /**
     * JUnit injects a new empty folder for each test method.
     */
    @TempDir
    Path out;

    /**
     * Reads a path relative to the output folder. A file that was not written throws, which fails
     * the test.
     */
    private JsonObject read(String file) throws IOException {
        return JsonParser.parseString(Files.readString(out.resolve(file))).getAsJsonObject();
    }

    @Test
    void theDataRunWritesStatesLootTagsAndDataMaps() throws IOException {
        // The second argument lists the existing resources that the generated files are checked
        // against.
        DatagenModLoader.begin(out, List.of(Path.of("src/main/resources")));

        JsonObject telegraph = read("assets/vintage/blockstates/telegraph.json").getAsJsonObject("variants");
        assertEquals(Set.of("facing=north", "facing=east", "facing=south", "facing=west"), telegraph.keySet());
        // The west variant is turned 270 degrees about y.
        assertEquals(270, telegraph.getAsJsonObject("facing=west").get("y").getAsInt());
        assertEquals("vintage:block/telegraph", read("assets/vintage/models/item/telegraph.json").get("parent").getAsString());

        // Every block registered under the vintage namespace must have its own loot table.
        List<ResourceLocation> blocks = BuiltInRegistries.BLOCK.keySet().stream().filter(id -> id.getNamespace().equals("vintage")).toList();
        for (ResourceLocation id : blocks) {
            JsonObject pool = read("data/vintage/loot_table/blocks/" + id.getPath() + ".json").getAsJsonArray("pools").get(0).getAsJsonObject();
            // The first entry of the first pool names the block itself, so each block drops
            // itself.
            assertEquals(id.toString(), pool.getAsJsonArray("entries").get(0).getAsJsonObject().get("name").getAsString());
        }

        JsonArray pickaxe = read("data/minecraft/tags/block/mineable/pickaxe.json").getAsJsonArray("values");
        // JsonArray.contains compares elements, so the id is parsed into a JSON string to match.
        assertTrue(pickaxe.contains(JsonParser.parseString("\"vintage:big_waxed_oxidized_copper_cross\"")));
        // 18 blocks can be mined with an axe. The shovel tag is written but left empty.
        assertEquals(18, read("data/minecraft/tags/block/mineable/axe.json").getAsJsonArray("values").size());
        assertEquals(0, read("data/minecraft/tags/block/mineable/shovel.json").getAsJsonArray("values").size());
        assertEquals(8, read("data/vintage/tags/block/big_copper_cross.json").getAsJsonArray("values").size());

        JsonObject oxidizables = read("data/neoforge/data_maps/block/oxidizables.json").getAsJsonObject("values");
        // Six blocks have a next oxidation stage.
        assertEquals(6, oxidizables.size());
        assertEquals("vintage:exposed_copper_cross", oxidizables.getAsJsonObject("vintage:copper_cross").get("next_oxidation_stage").getAsString());
        JsonObject waxables = read("data/neoforge/data_maps/block/waxables.json").getAsJsonObject("values");
        assertEquals("vintage:big_waxed_oxidized_copper_cross", waxables.getAsJsonObject("vintage:big_oxidized_copper_cross").get("waxed").getAsString());
        JsonObject fuels = read("data/neoforge/data_maps/item/furnace_fuels.json").getAsJsonObject("values");
        // 31 items are furnace fuels; a big wooden cross burns for 600 ticks.
        assertEquals(31, fuels.size());
        assertEquals(600, fuels.getAsJsonObject("vintage:big_wooden_cross").get("burn_time").getAsInt());
    }

    @Test
    void aModelMissingFromTheResourcesFailsTheRun(@TempDir Path emptyResources) {
        // The run throws when a state refers to a block model that the resources lack, and the
        // telegraph's model is the one named.
        IllegalStateException failure = assertThrows(IllegalStateException.class, () -> DatagenModLoader.begin(out, List.of(emptyResources)));
        assertEquals("Model at vintage:block/telegraph does not exist", failure.getMessage());
    }
}
