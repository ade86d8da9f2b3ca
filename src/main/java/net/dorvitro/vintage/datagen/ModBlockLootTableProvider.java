/*
 * Builds the block loot tables used during data generation for the mod's blocks. The base class
 * calls generate, where each block is registered to drop itself. It then compares the tables
 * produced there with the blocks returned by getKnownBlocks, so the two lists must stay in step. A
 * helper also builds an ore-style table with a silk-touch branch and a fortune-scaled count,
 * reading enchantments from the registry lookup passed to the constructor.
 */
package net.dorvitro.vintage.datagen;

import java.util.Set;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.loot.BlockLootSubProvider;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.entries.LootPoolEntryContainer;
import net.minecraft.world.level.storage.loot.functions.ApplyBonusCount;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.providers.number.UniformGenerator;
import net.dorvitro.vintage.block.ModBlocks;

/**
 * Block loot provider whose list of known blocks is drawn straight from the ModBlocks register, so
 * adding a block there also requires a matching entry in generate.
 */
public class ModBlockLootTableProvider extends BlockLootSubProvider {
    protected ModBlockLootTableProvider(HolderLookup.Provider registries) {
        // The empty set means no item is exempt from explosion handling, and all feature flags are
        // enabled so no block is filtered out by feature gating; the registries are stored by the
        // base class and read later by createMultipleOreDrops.
        super(Set.of(), FeatureFlags.REGISTRY.allFlags(), registries);
    }

    /**
     * Every block listed here gets a table that drops its own item once, provided it survives any
     * explosion decay; a block that is registered but missing here leaves the known-block check in
     * the base class unsatisfied.
     */
    @Override
    protected void generate() {
        dropSelf(ModBlocks.CALCITE_FURNACE.get());
        dropSelf(ModBlocks.BLACKSTONE_FURNACE.get());
        dropSelf(ModBlocks.BLACKSTONE_BLAST_FURNACE.get());
        dropSelf(ModBlocks.COPPER_BLAST_FURNACE.get());
        dropSelf(ModBlocks.METAL_BLAST_FURNACE.get());
        dropSelf(ModBlocks.TELEGRAPH.get());
        dropSelf(ModBlocks.CAST_IRON_TWO_HEADED_EAGLE.get());
        dropSelf(ModBlocks.BRASS_TWO_HEADED_EAGLE.get());
        dropSelf(ModBlocks.WOODEN_TWO_HEADED_EAGLE.get());
        dropSelf(ModBlocks.TYPEWRITER.get());
        dropSelf(ModBlocks.IRON_FAUCET.get());
        dropSelf(ModBlocks.HOLY_ICON_JESUS.get());
        dropSelf(ModBlocks.HOLY_ICON_MOTHER.get());
        dropSelf(ModBlocks.HOLY_ICON_MOTHER2.get());
        dropSelf(ModBlocks.PAINTING_GALLERY.get());
        dropSelf(ModBlocks.KNIFE_SWITCH.get());
        dropSelf(ModBlocks.WOODEN_WHEEL.get());
        dropSelf(ModBlocks.SPRUCE_SMALL_CROSS.get());
        dropSelf(ModBlocks.WOODEN_CROSS.get());
        dropSelf(ModBlocks.METAL_CROSS.get());
        dropSelf(ModBlocks.BRASS_CROSS.get());
        dropSelf(ModBlocks.COPPER_CROSS.get());
        dropSelf(ModBlocks.EXPOSED_COPPER_CROSS.get());
        dropSelf(ModBlocks.WEATHERED_COPPER_CROSS.get());
        dropSelf(ModBlocks.OXIDIZED_COPPER_CROSS.get());
        dropSelf(ModBlocks.WAXED_COPPER_CROSS.get());
        dropSelf(ModBlocks.WAXED_EXPOSED_COPPER_CROSS.get());
        dropSelf(ModBlocks.WAXED_WEATHERED_COPPER_CROSS.get());
        dropSelf(ModBlocks.WAXED_OXIDIZED_COPPER_CROSS.get());
        dropSelf(ModBlocks.BIG_WOODEN_CROSS.get());
        dropSelf(ModBlocks.BIG_METAL_CROSS.get());
        dropSelf(ModBlocks.BIG_BRASS_CROSS.get());
        dropSelf(ModBlocks.BIG_COPPER_CROSS.get());
        dropSelf(ModBlocks.BIG_EXPOSED_COPPER_CROSS.get());
        dropSelf(ModBlocks.BIG_WEATHERED_COPPER_CROSS.get());
        dropSelf(ModBlocks.BIG_OXIDIZED_COPPER_CROSS.get());
        dropSelf(ModBlocks.BIG_WAXED_COPPER_CROSS.get());
        dropSelf(ModBlocks.BIG_WAXED_EXPOSED_COPPER_CROSS.get());
        dropSelf(ModBlocks.BIG_WAXED_WEATHERED_COPPER_CROSS.get());
        dropSelf(ModBlocks.BIG_WAXED_OXIDIZED_COPPER_CROSS.get());
        dropSelf(ModBlocks.SCATTERED_COPPER_CASINGS.get());
        dropSelf(ModBlocks.SCATTERED_BRASS_CASINGS.get());
        dropSelf(ModBlocks.SCATTERED_MIXED_CASINGS.get());
        dropSelf(ModBlocks.WHITE_TEAPOT.get());
        dropSelf(ModBlocks.YELLOW_TEAPOT.get());
        dropSelf(ModBlocks.WHITE_CUP_AND_TEAPOT.get());
        dropSelf(ModBlocks.YELLOW_CUP_AND_TEAPOT.get());
        dropSelf(ModBlocks.BRASS_SAMOVAR.get());
        dropSelf(ModBlocks.IRON_SAMOVAR.get());
        dropSelf(ModBlocks.WORN_BRASS_SAMOVAR.get());
        dropSelf(ModBlocks.OAK_CUCKOO_CLOCK.get());
        dropSelf(ModBlocks.SPRUCE_CUCKOO_CLOCK.get());
        dropSelf(ModBlocks.DARK_OAK_CUCKOO_CLOCK.get());
        dropSelf(ModBlocks.OAK_PENDULUM_CLOCK.get());
        dropSelf(ModBlocks.OAK_PENDULUM_CLOCK_IRON.get());
        dropSelf(ModBlocks.OAK_PENDULUM_CLOCK_BRASS.get());
        dropSelf(ModBlocks.SPRUCE_PENDULUM_CLOCK.get());
        dropSelf(ModBlocks.SPRUCE_PENDULUM_CLOCK_IRON.get());
        dropSelf(ModBlocks.SPRUCE_PENDULUM_CLOCK_BRASS.get());
        dropSelf(ModBlocks.DARK_OAK_PENDULUM_CLOCK.get());
        dropSelf(ModBlocks.DARK_OAK_PENDULUM_CLOCK_IRON.get());
        dropSelf(ModBlocks.DARK_OAK_PENDULUM_CLOCK_BRASS.get());
        dropSelf(ModBlocks.OAK_REGULATOR_CLOCK.get());
        dropSelf(ModBlocks.OAK_REGULATOR_CLOCK_IRON.get());
        dropSelf(ModBlocks.OAK_REGULATOR_CLOCK_BRASS.get());
        dropSelf(ModBlocks.SPRUCE_REGULATOR_CLOCK.get());
        dropSelf(ModBlocks.SPRUCE_REGULATOR_CLOCK_IRON.get());
        dropSelf(ModBlocks.SPRUCE_REGULATOR_CLOCK_BRASS.get());
        dropSelf(ModBlocks.DARK_OAK_REGULATOR_CLOCK.get());
        dropSelf(ModBlocks.DARK_OAK_REGULATOR_CLOCK_IRON.get());
        dropSelf(ModBlocks.DARK_OAK_REGULATOR_CLOCK_BRASS.get());
        dropSelf(ModBlocks.SCATTERED_GOLD_COINS.get());
        dropSelf(ModBlocks.SCATTERED_GOLD_COINS2.get());
        dropSelf(ModBlocks.SCATTERED_SILVER_COINS.get());
        dropSelf(ModBlocks.SCATTERED_SILVER_COINS2.get());
        dropSelf(ModBlocks.SCATTERED_SILVER_COINS3.get());
        dropSelf(ModBlocks.SCATTERED_EXCHANGE_COINS.get());
        dropSelf(ModBlocks.SCATTERED_COPPER_COINS.get());
    }

    /**
     * With silk touch, the block itself drops; otherwise the drop is item, with a count drawn
     * uniformly from minDrops to maxDrops, then raised by the fortune ore bonus, then reduced by
     * explosion decay. For example, minDrops 2 and maxDrops 5 give 2 to 5 items before fortune is
     * applied.
     */
    protected LootTable.Builder createMultipleOreDrops(Block block, Item item, float minDrops, float maxDrops) {
        // Enchantments are registry data here, so Fortune has to be resolved through the lookup
        // supplied at construction; this throws if the enchantment registry or the Fortune entry
        // is absent.
        HolderLookup.RegistryLookup<Enchantment> registrylookup = this.registries.lookupOrThrow(Registries.ENCHANTMENT);
        // The cast narrows the generic result of applyExplosionDecay to the entry-builder type
        // that createSilkTouchDispatchTable accepts; the builder calls apply the count first and
        // the fortune bonus second.
        return createSilkTouchDispatchTable(block, (LootPoolEntryContainer.Builder<?>) this.applyExplosionDecay(block, LootItem.lootTableItem(item)
                .apply(SetItemCountFunction.setCount(UniformGenerator.between(minDrops, maxDrops)))
                .apply(ApplyBonusCount.addOreBonusCount(registrylookup.getOrThrow(Enchantments.FORTUNE)))));
    }

    /**
     * Supplies the set of blocks that must each have a table after generate runs.
     */
    @Override
    protected Iterable<Block> getKnownBlocks() {
        // Unwraps each registered holder to its Block and exposes the stream's iterator as an
        // Iterable through a method reference, so the list always covers exactly what
        // ModBlocks.BLOCKS contains.
        return ModBlocks.BLOCKS.getEntries().stream().map(Holder::value)::iterator;
    }
}
