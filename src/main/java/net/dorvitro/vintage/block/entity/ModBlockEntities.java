/*
 * Declares nine block entity types under the "vintage" namespace and defers building them until
 * the block entity type registry is filled. Each holder pairs a block entity constructor with the
 * set of blocks that may host it. The supplier runs only when registration fires, which needs the
 * mod event bus to have been passed to register first. Other code reaches a type through the
 * holder's get(), which works only after that point. The pendulum and regulator clock constructors
 * use it in this way to name their own type.
 */
package net.dorvitro.vintage.block.entity;

import java.util.Set;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.dorvitro.vintage.block.ModBlocks;

public class ModBlockEntities {

    /**
     * Entries get ids under "vintage", so "calcite_furnace" becomes vintage:calcite_furnace. These
     * ids are written into saved block entity data, so renaming one leaves saved entities with the
     * old id unloadable.
     */
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(BuiltInRegistries.BLOCK_ENTITY_TYPE, "vintage");

    /**
     * The block is fetched with get() inside the supplier, not when the class loads. Block holders
     * are only bound once the block registry has filled, and that happens before block entity
     * types are registered. The last constructor argument is the data-fixer type, left null here.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<CalciteFurnaceBlockEntity>> CALCITE_FURNACE =
            BLOCK_ENTITIES.register("calcite_furnace",
                    () -> new BlockEntityType<>(
                            CalciteFurnaceBlockEntity::new,
                            Set.of(ModBlocks.CALCITE_FURNACE.get()),
                            null
                    ));

    /**
     * Like the other furnace types, this accepts exactly one block, so only that block can host a
     * BlackstoneFurnaceBlockEntity.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<BlackstoneFurnaceBlockEntity>> BLACKSTONE_FURNACE =
            BLOCK_ENTITIES.register("blackstone_furnace",
                    () -> new BlockEntityType<>(
                            BlackstoneFurnaceBlockEntity::new,
                            Set.of(ModBlocks.BLACKSTONE_FURNACE.get()),
                            null
                    ));

    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<BlackstoneBlastFurnaceBlockEntity>> BLACKSTONE_BLAST_FURNACE =
            BLOCK_ENTITIES.register("blackstone_blast_furnace",
                    () -> new BlockEntityType<>(
                            BlackstoneBlastFurnaceBlockEntity::new,
                            Set.of(ModBlocks.BLACKSTONE_BLAST_FURNACE.get()),
                            null
                    ));

    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<CopperBlastFurnaceBlockEntity>> COPPER_BLAST_FURNACE =
            BLOCK_ENTITIES.register("copper_blast_furnace",
                    () -> new BlockEntityType<>(
                            CopperBlastFurnaceBlockEntity::new,
                            Set.of(ModBlocks.COPPER_BLAST_FURNACE.get()),
                            null
                    ));

    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<MetalBlastFurnaceBlockEntity>> METAL_BLAST_FURNACE =
            BLOCK_ENTITIES.register("metal_blast_furnace",
                    () -> new BlockEntityType<>(
                            MetalBlastFurnaceBlockEntity::new,
                            Set.of(ModBlocks.METAL_BLAST_FURNACE.get()),
                            null
                    ));

    /**
     * The faucet type accepts only the iron faucet block. Any other faucet block would need adding
     * to this set before it could host a FaucetBlockEntity.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<FaucetBlockEntity>> FAUCET_BE =
            BLOCK_ENTITIES.register("faucet_be",
                    () -> new BlockEntityType<>(
                            FaucetBlockEntity::new,
                            Set.of(ModBlocks.IRON_FAUCET.get()),
                            null
                    ));

    /**
     * A type accepts only the blocks in its set, so one entity class serves all nine listed
     * blocks. Set.of rejects duplicate elements, so a block listed twice in the same set throws
     * when this supplier runs.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<CuckooClockBlockEntity>> CUCKOO_CLOCK_BE =
            BLOCK_ENTITIES.register("cuckoo_clock_be",
                    () -> new BlockEntityType<>(
                            CuckooClockBlockEntity::new,
                            Set.of(
                                    ModBlocks.SPRUCE_CUCKOO_CLOCK.get(),
                                    ModBlocks.DARK_OAK_CUCKOO_CLOCK.get(),
                                    ModBlocks.OAK_CUCKOO_CLOCK.get(),
                                    ModBlocks.SPRUCE_PENDULUM_CLOCK.get(),
                                    ModBlocks.OAK_PENDULUM_CLOCK.get(),
                                    ModBlocks.DARK_OAK_PENDULUM_CLOCK.get(),
                                    ModBlocks.SPRUCE_REGULATOR_CLOCK.get(),
                                    ModBlocks.OAK_REGULATOR_CLOCK.get(),
                                    ModBlocks.DARK_OAK_REGULATOR_CLOCK.get()
                            ),
                            null
                    ));

    /**
     * Nine regulator blocks across three woods, each in plain, iron and brass variants.
     * RegulatorClockBlockEntity's constructor reads this holder back with get(), so a regulator
     * entity can only be built after registration has bound the holder.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<RegulatorClockBlockEntity>> REGULATOR_CLOCK_BE =
            BLOCK_ENTITIES.register("regulator_clock_be",
                    () -> new BlockEntityType<>(
                            RegulatorClockBlockEntity::new,
                            Set.of(
                                    ModBlocks.SPRUCE_REGULATOR_CLOCK.get(),
                                    ModBlocks.SPRUCE_REGULATOR_CLOCK_IRON.get(),
                                    ModBlocks.SPRUCE_REGULATOR_CLOCK_BRASS.get(),
                                    ModBlocks.OAK_REGULATOR_CLOCK.get(),
                                    ModBlocks.OAK_REGULATOR_CLOCK_IRON.get(),
                                    ModBlocks.OAK_REGULATOR_CLOCK_BRASS.get(),
                                    ModBlocks.DARK_OAK_REGULATOR_CLOCK.get(),
                                    ModBlocks.DARK_OAK_REGULATOR_CLOCK_IRON.get(),
                                    ModBlocks.DARK_OAK_REGULATOR_CLOCK_BRASS.get()
                            ),
                            null
                    ));

    /**
     * Same layout as the regulator set: three woods, each in plain, iron and brass.
     * PendulumClockBlockEntity's constructor depends on this holder in the same way.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<PendulumClockBlockEntity>> PENDULUM_CLOCK_BE =
            BLOCK_ENTITIES.register("pendulum_clock_be",
                    () -> new BlockEntityType<>(
                            PendulumClockBlockEntity::new,
                            Set.of(
                                    // Spruce variants
                                    ModBlocks.SPRUCE_PENDULUM_CLOCK.get(),
                                    ModBlocks.SPRUCE_PENDULUM_CLOCK_IRON.get(),
                                    ModBlocks.SPRUCE_PENDULUM_CLOCK_BRASS.get(),
                                    // Oak variants
                                    ModBlocks.OAK_PENDULUM_CLOCK.get(),
                                    ModBlocks.OAK_PENDULUM_CLOCK_IRON.get(),
                                    ModBlocks.OAK_PENDULUM_CLOCK_BRASS.get(),
                                    // Dark Oak variants
                                    ModBlocks.DARK_OAK_PENDULUM_CLOCK.get(),
                                    ModBlocks.DARK_OAK_PENDULUM_CLOCK_IRON.get(),
                                    ModBlocks.DARK_OAK_PENDULUM_CLOCK_BRASS.get()
                            ),
                            null
                    ));

    /**
     * Must be called with the mod event bus during mod construction. Without it no type here is
     * registered, and every holder's get() throws.
     */
    public static void register(IEventBus eventBus) {
        BLOCK_ENTITIES.register(eventBus);
    }
}
