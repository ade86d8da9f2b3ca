/*
 * Loads the mod once for the whole class, then checks the counts and links of what it registered
 * under the vintage namespace. Both tests read only the global registries and block defaults
 * filled by that single load. They share no other state and can run in any order.
 */
package net.dorvitro.vintage;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;
import net.dorvitro.vintage.block.ModBlocks;

/** The mod loads through its @Mod class and registers everything under "vintage". */
class LoadingTest {
    /**
     * BeforeAll runs this once before any test, so every registry lookup below already sees the
     * loaded mod.
     */
    @BeforeAll
    static void load() {
        ModLoader.load(Dist.CLIENT);
    }

    /**
     * Keeps only ids in the vintage namespace, in the order the registry yields its keys, so list
     * comparisons below also check order.
     */
    private static List<ResourceLocation> vintageIds(Registry<?> registry) {
        return registry.keySet().stream().filter(id -> id.getNamespace().equals("vintage")).toList();
    }

    @Test
    void everyBlockHasItsItemAndTheRestIsRegistered() {
        List<ResourceLocation> blocks = vintageIds(BuiltInRegistries.BLOCK);
        assertEquals(78, blocks.size());
        for (ResourceLocation id : blocks) {
            Block block = BuiltInRegistries.BLOCK.get(id);
            // Each block must have a BlockItem under the same id, and the link must hold both
            // ways: the item names the block, and the block's asItem returns that item.
            BlockItem item = assertInstanceOf(BlockItem.class, BuiltInRegistries.ITEM.get(id), id.toString());
            assertSame(block, item.getBlock());
            assertSame(item, block.asItem());
        }
        List<ResourceLocation> items = vintageIds(BuiltInRegistries.ITEM);
        // 86 items minus the 78 block items leaves the 8 plain items listed below, and comparing
        // lists also checks their order.
        assertEquals(86, items.size());
        List<String> plain = items.stream().filter(id -> !blocks.contains(id)).map(ResourceLocation::getPath).toList();
        assertEquals(List.of("creative_tab_logo", "gold_coin", "gold_coin2", "silver_coin", "silver_coin2", "silver_coin3",
                "exchange_coin", "copper_coin"), plain);
        assertEquals(13, vintageIds(BuiltInRegistries.SOUND_EVENT).size());
        assertEquals(9, vintageIds(BuiltInRegistries.BLOCK_ENTITY_TYPE).size());
        assertEquals(List.of(ResourceLocation.fromNamespaceAndPath("vintage", "vintage_tab")), vintageIds(BuiltInRegistries.CREATIVE_MODE_TAB));
        assertSame(BuiltInRegistries.BLOCK.get(ResourceLocation.fromNamespaceAndPath("vintage", "painting_gallery")), ModBlocks.PAINTING_GALLERY.get());
    }

    @Test
    void aSoundSetAfterTheFullCopyReplacesOnlyTheSound() {
        Block metalCross = ModBlocks.METAL_CROSS.get();
        // The assertNotEquals shows the copper-grate sound did not come from iron bars, while
        // resistance and destroy time still match them.
        assertEquals(SoundType.COPPER_GRATE, metalCross.defaultBlockState().getSoundType());
        assertNotEquals(SoundType.COPPER_GRATE, Blocks.IRON_BARS.defaultBlockState().getSoundType());
        assertEquals(Blocks.IRON_BARS.getExplosionResistance(), metalCross.getExplosionResistance());
        assertEquals(Blocks.IRON_BARS.defaultDestroyTime(), metalCross.defaultDestroyTime());
    }
}
