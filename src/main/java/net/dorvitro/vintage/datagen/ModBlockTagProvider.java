/*
 * Generates block tag data for the "vintage" namespace during data generation. addTags puts the
 * metal and stone furnaces, crosses, samovars and similar blocks in the pickaxe-mineable tag, and
 * the wooden icons, clocks and crosses in the axe-mineable tag. It also fills the mod's own big
 * copper cross tag with every weathering and waxed stage. Several vanilla tags are only opened
 * here, with no entries added. A block needs an entry in one of the mineable tags here for that
 * tool type to count as suited to mining it.
 */
package net.dorvitro.vintage.datagen;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.tags.BlockTags;
import net.neoforged.neoforge.common.data.BlockTagsProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.dorvitro.vintage.block.ModBlocks;
import net.dorvitro.vintage.util.ModTags;

import org.jetbrains.annotations.Nullable;

public class ModBlockTagProvider extends BlockTagsProvider {
    /**
     * The lookup future is handed to the superclass, which waits for it to complete before calling
     * addTags with the resolved provider. Because the helper may be null, generation can run
     * without checking tag references against existing files.
     */
    public ModBlockTagProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, @Nullable ExistingFileHelper existingFileHelper) {
        super(output, lookupProvider, "vintage", existingFileHelper);
    }

    /**
     * Each tag(...) call returns a builder for that tag, so the chained add calls all append to
     * the same tag. Every ModBlocks entry is resolved with get(), which requires the blocks to be
     * registered before data generation reaches this method.
     */
    @Override
    protected void addTags(HolderLookup.Provider pProvider) {

        // The copper crosses are listed in all eight stages, four plain and four waxed, both small
        // and big, so aging or waxing a cross never changes which tool mines it.
        tag(BlockTags.MINEABLE_WITH_PICKAXE)
                .add(ModBlocks.CALCITE_FURNACE.get())
                .add(ModBlocks.BLACKSTONE_FURNACE.get())
                .add(ModBlocks.BLACKSTONE_BLAST_FURNACE.get())
                .add(ModBlocks.COPPER_BLAST_FURNACE.get())
                .add(ModBlocks.METAL_BLAST_FURNACE.get())
                .add(ModBlocks.CAST_IRON_TWO_HEADED_EAGLE.get())
                .add(ModBlocks.BRASS_TWO_HEADED_EAGLE.get())
                .add(ModBlocks.TYPEWRITER.get())
                .add(ModBlocks.IRON_FAUCET.get())
                .add(ModBlocks.BRASS_SAMOVAR.get())
                .add(ModBlocks.WORN_BRASS_SAMOVAR.get())
                .add(ModBlocks.IRON_SAMOVAR.get())
                .add(ModBlocks.METAL_CROSS.get())
                .add(ModBlocks.BRASS_CROSS.get())
                .add(ModBlocks.COPPER_CROSS.get())
                .add(ModBlocks.EXPOSED_COPPER_CROSS.get())
                .add(ModBlocks.WEATHERED_COPPER_CROSS.get())
                .add(ModBlocks.OXIDIZED_COPPER_CROSS.get())
                .add(ModBlocks.WAXED_COPPER_CROSS.get())
                .add(ModBlocks.WAXED_EXPOSED_COPPER_CROSS.get())
                .add(ModBlocks.WAXED_WEATHERED_COPPER_CROSS.get())
                .add(ModBlocks.WAXED_OXIDIZED_COPPER_CROSS.get())
                .add(ModBlocks.BIG_METAL_CROSS.get())
                .add(ModBlocks.BIG_BRASS_CROSS.get())
                .add(ModBlocks.BIG_COPPER_CROSS.get())
                .add(ModBlocks.BIG_EXPOSED_COPPER_CROSS.get())
                .add(ModBlocks.BIG_WEATHERED_COPPER_CROSS.get())
                .add(ModBlocks.BIG_OXIDIZED_COPPER_CROSS.get())
                .add(ModBlocks.BIG_WAXED_COPPER_CROSS.get())
                .add(ModBlocks.BIG_WAXED_EXPOSED_COPPER_CROSS.get())
                .add(ModBlocks.BIG_WAXED_WEATHERED_COPPER_CROSS.get())
                .add(ModBlocks.BIG_WAXED_OXIDIZED_COPPER_CROSS.get());

        // Blocks of wood are grouped here so an axe is the correct tool for them, separate from
        // the metal blocks above.
        tag(BlockTags.MINEABLE_WITH_AXE)
                .add(ModBlocks.TELEGRAPH.get())
                .add(ModBlocks.HOLY_ICON_JESUS.get())
                .add(ModBlocks.HOLY_ICON_MOTHER.get())
                .add(ModBlocks.HOLY_ICON_MOTHER2.get())
                .add(ModBlocks.WOODEN_TWO_HEADED_EAGLE.get())
                .add(ModBlocks.WOODEN_WHEEL.get())
                .add(ModBlocks.SPRUCE_SMALL_CROSS.get())
                .add(ModBlocks.WOODEN_CROSS.get())
                .add(ModBlocks.BIG_WOODEN_CROSS.get())
                .add(ModBlocks.OAK_CUCKOO_CLOCK.get())
                .add(ModBlocks.SPRUCE_CUCKOO_CLOCK.get())
                .add(ModBlocks.DARK_OAK_CUCKOO_CLOCK.get())
                .add(ModBlocks.OAK_PENDULUM_CLOCK.get())
                .add(ModBlocks.SPRUCE_PENDULUM_CLOCK.get())
                .add(ModBlocks.DARK_OAK_PENDULUM_CLOCK.get())
                .add(ModBlocks.OAK_REGULATOR_CLOCK.get())
                .add(ModBlocks.SPRUCE_REGULATOR_CLOCK.get())
                .add(ModBlocks.DARK_OAK_REGULATOR_CLOCK.get());

        // Opened without entries, so no block of this mod is tagged as shovel-mineable by this
        // provider.
        tag(BlockTags.MINEABLE_WITH_SHOVEL);

        // This tag overlaps the big crosses already in the pickaxe tag, since one block can belong
        // to many tags; it collects exactly the eight big copper stages so code checking
        // ModTags.Blocks.BIG_COPPER_CROSS matches any of them.
        tag(ModTags.Blocks.BIG_COPPER_CROSS)
                .add(ModBlocks.BIG_COPPER_CROSS.get())
                .add(ModBlocks.BIG_EXPOSED_COPPER_CROSS.get())
                .add(ModBlocks.BIG_WEATHERED_COPPER_CROSS.get())
                .add(ModBlocks.BIG_OXIDIZED_COPPER_CROSS.get())
                .add(ModBlocks.BIG_WAXED_COPPER_CROSS.get())
                .add(ModBlocks.BIG_WAXED_EXPOSED_COPPER_CROSS.get())
                .add(ModBlocks.BIG_WAXED_WEATHERED_COPPER_CROSS.get())
                .add(ModBlocks.BIG_WAXED_OXIDIZED_COPPER_CROSS.get());

        // These vanilla tags are opened but given no entries here, so the generated data adds
        // nothing of this mod to them.
        tag(BlockTags.LOGS_THAT_BURN);
        tag(BlockTags.SNAPS_GOAT_HORN);
        tag(BlockTags.LOGS);
        tag(BlockTags.PLANKS);
        tag(BlockTags.FENCES);
        tag(BlockTags.FENCE_GATES);
        tag(BlockTags.STAIRS);
        tag(BlockTags.WOODEN_STAIRS);
        tag(BlockTags.SLABS);
        tag(BlockTags.WOODEN_SLABS);
        tag(BlockTags.DOORS);
        tag(BlockTags.WOODEN_DOORS);
        tag(BlockTags.TRAPDOORS);
        tag(BlockTags.WOODEN_TRAPDOORS);
        tag(BlockTags.PRESSURE_PLATES);
        tag(BlockTags.WOODEN_PRESSURE_PLATES);
        tag(BlockTags.BUTTONS);
        tag(BlockTags.WOODEN_BUTTONS);
    }
}
