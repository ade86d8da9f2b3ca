/*
 * Declares constant tag keys that let code check whether a block or item belongs to a data-driven
 * tag. Each key is built once, when its holder class first loads, by pairing the block or item
 * registry with a name in the "vintage" namespace.
 */
package net.dorvitro.vintage.util;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class ModTags {

    /**
     * Block tag keys, which only match blocks because they carry the block registry key.
     */
    public static class Blocks {
        public static final TagKey<Block> POLES =
                createTag("poles");

        public static final TagKey<Block> BIG_COPPER_CROSS =
                createTag("big_copper_cross");

        /**
         * Turns "poles" into the tag id vintage:poles; the tag's members come from data files, not
         * from this key.
         */
        private static TagKey<Block> createTag(String name) {
            return TagKey.create(BuiltInRegistries.BLOCK.key(), ResourceLocation.fromNamespaceAndPath("vintage", name));
        }
    }

    public static class Items {

        public static final TagKey<Item> WHITE_LOGS =
                createTag("white_logs");

        public static final TagKey<Item> ROTTEN_LOGS =
                createTag("rotten_logs");
        public static final TagKey<Item> VERDANT_LOGS =
                createTag("verdant_logs");
        public static final TagKey<Item> CORAL_LOGS =
                createTag("coral_logs");


        public static final TagKey<Item> LOGS =
                createForgeTag("logs");
        public static final TagKey<Item> WOOD =
                createForgeTag("wood");
        public static final TagKey<Item> STRIPPED_LOGS =
                createForgeTag("stripped_logs");
        public static final TagKey<Item> STRIPPED_WOOD =
                createForgeTag("stripped_wood");
        /**
         * The slash stays in the path, giving vintage:dyed/verdant, a tag in a nested folder.
         */
        public static final TagKey<Item> VERDANT =
                createForgeTag("dyed/verdant");
        public static final TagKey<Item> CORAL =
                createForgeTag("dyed/coral");

        private static TagKey<Item> createTag(String name) {
            return TagKey.create(BuiltInRegistries.ITEM.key(), ResourceLocation.fromNamespaceAndPath("vintage", name));
        }

        private static TagKey<Block> createTagBlock(String name) {
            return TagKey.create(BuiltInRegistries.BLOCK.key(), ResourceLocation.fromNamespaceAndPath("vintage", name));
        }

        /**
         * Builds an item tag key in the "vintage" namespace, so "logs" gives vintage:logs.
         */
        private static TagKey<Item> createForgeTag(String name) {
            return TagKey.create(BuiltInRegistries.ITEM.key(), ResourceLocation.fromNamespaceAndPath("vintage", name));
        }
    }
}
