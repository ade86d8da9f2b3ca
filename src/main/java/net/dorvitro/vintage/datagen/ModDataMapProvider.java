/*
 * Generates NeoForge data maps that give the mod's blocks copper-style aging, waxing and furnace
 * fuel values. gather fills three builders in turn: oxidizables chain each copper cross stage to
 * the next, waxables map each unwaxed stage to its waxed twin, and furnace fuels give burn times
 * to wooden blocks. Entries are keyed by registry id from getId(), while the values hold resolved
 * blocks from get(), so the blocks must be registered before this runs. The oxidation and waxing
 * links here must stay in step with the waxed and weathered variants that the block tag provider
 * lists.
 */
package net.dorvitro.vintage.datagen;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.neoforged.neoforge.common.data.DataMapProvider;
import net.neoforged.neoforge.registries.datamaps.builtin.FurnaceFuel;
import net.neoforged.neoforge.registries.datamaps.builtin.NeoForgeDataMaps;
import net.neoforged.neoforge.registries.datamaps.builtin.Oxidizable;
import net.neoforged.neoforge.registries.datamaps.builtin.Waxable;
import net.dorvitro.vintage.block.ModBlocks;

public class ModDataMapProvider extends DataMapProvider {
    public ModDataMapProvider(PackOutput packOutput, CompletableFuture<HolderLookup.Provider> lookupProvider) {
        super(packOutput, lookupProvider);
    }

    /**
     * Each builder(...) call returns the builder for that data map, and the chained add calls
     * accumulate its entries. The false argument on every add is the replace flag, so none of
     * these entries asks to discard values supplied for the same id by other packs.
     */
    @Override
    protected void gather() {
        // Two parallel chains, big and small: copper to exposed, exposed to weathered, weathered
        // to oxidized. The oxidized stage has no entry, which makes it the final stage; waxed
        // stages have no entry either, so they never age.
        builder(NeoForgeDataMaps.OXIDIZABLES)
                .add(ModBlocks.BIG_COPPER_CROSS.getId(), new Oxidizable(ModBlocks.BIG_EXPOSED_COPPER_CROSS.get()), false)
                .add(ModBlocks.BIG_EXPOSED_COPPER_CROSS.getId(), new Oxidizable(ModBlocks.BIG_WEATHERED_COPPER_CROSS.get()), false)
                .add(ModBlocks.BIG_WEATHERED_COPPER_CROSS.getId(), new Oxidizable(ModBlocks.BIG_OXIDIZED_COPPER_CROSS.get()), false)
                .add(ModBlocks.COPPER_CROSS.getId(), new Oxidizable(ModBlocks.EXPOSED_COPPER_CROSS.get()), false)
                .add(ModBlocks.EXPOSED_COPPER_CROSS.getId(), new Oxidizable(ModBlocks.WEATHERED_COPPER_CROSS.get()), false)
                .add(ModBlocks.WEATHERED_COPPER_CROSS.getId(), new Oxidizable(ModBlocks.OXIDIZED_COPPER_CROSS.get()), false);

        // All four stages of both sizes get a waxed counterpart, including oxidized, unlike the
        // oxidation chain above, so a fully oxidized cross can still be waxed.
        builder(NeoForgeDataMaps.WAXABLES)
                .add(ModBlocks.BIG_COPPER_CROSS.getId(), new Waxable(ModBlocks.BIG_WAXED_COPPER_CROSS.get()), false)
                .add(ModBlocks.BIG_EXPOSED_COPPER_CROSS.getId(), new Waxable(ModBlocks.BIG_WAXED_EXPOSED_COPPER_CROSS.get()), false)
                .add(ModBlocks.BIG_WEATHERED_COPPER_CROSS.getId(), new Waxable(ModBlocks.BIG_WAXED_WEATHERED_COPPER_CROSS.get()), false)
                .add(ModBlocks.BIG_OXIDIZED_COPPER_CROSS.getId(), new Waxable(ModBlocks.BIG_WAXED_OXIDIZED_COPPER_CROSS.get()), false)
                .add(ModBlocks.COPPER_CROSS.getId(), new Waxable(ModBlocks.WAXED_COPPER_CROSS.get()), false)
                .add(ModBlocks.EXPOSED_COPPER_CROSS.getId(), new Waxable(ModBlocks.WAXED_EXPOSED_COPPER_CROSS.get()), false)
                .add(ModBlocks.WEATHERED_COPPER_CROSS.getId(), new Waxable(ModBlocks.WAXED_WEATHERED_COPPER_CROSS.get()), false)
                .add(ModBlocks.OXIDIZED_COPPER_CROSS.getId(), new Waxable(ModBlocks.WAXED_OXIDIZED_COPPER_CROSS.get()), false);

        // Burn times are in ticks; with a standard 200-tick smelt, 300 (15 seconds at 20 ticks per
        // second) smelts 1.5 items, 600 smelts 3, 200 smelts 1, and 100 smelts half an item. Fuel
        // applies to items, so each entry keyed by a block id reaches only the item registered
        // under that same id.
        builder(NeoForgeDataMaps.FURNACE_FUELS)
                .add(ModBlocks.TELEGRAPH.getId(), new FurnaceFuel(300), false)
                .add(ModBlocks.WOODEN_TWO_HEADED_EAGLE.getId(), new FurnaceFuel(300), false)
                .add(ModBlocks.HOLY_ICON_JESUS.getId(), new FurnaceFuel(200), false)
                .add(ModBlocks.HOLY_ICON_MOTHER.getId(), new FurnaceFuel(200), false)
                .add(ModBlocks.HOLY_ICON_MOTHER2.getId(), new FurnaceFuel(200), false)
                .add(ModBlocks.KNIFE_SWITCH.getId(), new FurnaceFuel(100), false)
                .add(ModBlocks.WOODEN_WHEEL.getId(), new FurnaceFuel(300), false)
                .add(ModBlocks.SPRUCE_SMALL_CROSS.getId(), new FurnaceFuel(100), false)
                .add(ModBlocks.WOODEN_CROSS.getId(), new FurnaceFuel(300), false)
                .add(ModBlocks.BIG_WOODEN_CROSS.getId(), new FurnaceFuel(600), false)
                .add(ModBlocks.OAK_CUCKOO_CLOCK.getId(), new FurnaceFuel(300), false)
                .add(ModBlocks.SPRUCE_CUCKOO_CLOCK.getId(), new FurnaceFuel(300), false)
                .add(ModBlocks.DARK_OAK_CUCKOO_CLOCK.getId(), new FurnaceFuel(300), false)
                .add(ModBlocks.OAK_PENDULUM_CLOCK.getId(), new FurnaceFuel(300), false)
                .add(ModBlocks.OAK_PENDULUM_CLOCK_IRON.getId(), new FurnaceFuel(300), false)
                .add(ModBlocks.OAK_PENDULUM_CLOCK_BRASS.getId(), new FurnaceFuel(300), false)
                .add(ModBlocks.SPRUCE_PENDULUM_CLOCK.getId(), new FurnaceFuel(300), false)
                .add(ModBlocks.SPRUCE_PENDULUM_CLOCK_IRON.getId(), new FurnaceFuel(300), false)
                .add(ModBlocks.SPRUCE_PENDULUM_CLOCK_BRASS.getId(), new FurnaceFuel(300), false)
                .add(ModBlocks.DARK_OAK_PENDULUM_CLOCK.getId(), new FurnaceFuel(300), false)
                .add(ModBlocks.DARK_OAK_PENDULUM_CLOCK_IRON.getId(), new FurnaceFuel(300), false)
                .add(ModBlocks.DARK_OAK_PENDULUM_CLOCK_BRASS.getId(), new FurnaceFuel(300), false)
                .add(ModBlocks.OAK_REGULATOR_CLOCK.getId(), new FurnaceFuel(300), false)
                .add(ModBlocks.OAK_REGULATOR_CLOCK_IRON.getId(), new FurnaceFuel(300), false)
                .add(ModBlocks.OAK_REGULATOR_CLOCK_BRASS.getId(), new FurnaceFuel(300), false)
                .add(ModBlocks.SPRUCE_REGULATOR_CLOCK.getId(), new FurnaceFuel(300), false)
                .add(ModBlocks.SPRUCE_REGULATOR_CLOCK_IRON.getId(), new FurnaceFuel(300), false)
                .add(ModBlocks.SPRUCE_REGULATOR_CLOCK_BRASS.getId(), new FurnaceFuel(300), false)
                .add(ModBlocks.DARK_OAK_REGULATOR_CLOCK.getId(), new FurnaceFuel(300), false)
                .add(ModBlocks.DARK_OAK_REGULATOR_CLOCK_IRON.getId(), new FurnaceFuel(300), false)
                .add(ModBlocks.DARK_OAK_REGULATOR_CLOCK_BRASS.getId(), new FurnaceFuel(300), false);
    }
}
