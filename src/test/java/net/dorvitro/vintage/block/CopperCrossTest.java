/*
 * Checks that copper crosses, small and big, weather stage by stage under random ticks, and that
 * honeycomb turns each stage into its waxed block. Both tests reuse one World and one position.
 * They clear the block before each placement, so each chain or pair starts from its own first
 * state.
 */
package net.dorvitro.vintage.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.registries.DeferredBlock;

/** Copper crosses weather through the oxidizables data map and wax through the waxables map. */
class CopperCrossTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own World.
     */
    private final World world = new World();
    private final BlockPos pos = new BlockPos(0, 0, 2);

    /** Ticks the level until the block at pos changes. */
    private BlockState weather() {
        BlockState before = world.state(pos);
        // Block states are shared instances, so == detects any change. The 5,000,000-tick cap ends
        // the loop if nothing changes, and the unchanged state then fails the caller's assertSame.
        for (int tick = 0; tick < 5_000_000 && world.state(pos) == before; tick++) {
            world.level.tick();
        }
        return world.state(pos);
    }

    @Test
    void crossesWeatherOneStageAtATimeKeepingTheirFacingUpToOxidized() {
        for (List<DeferredBlock<Block>> chain : List.of(
                List.of(ModBlocks.COPPER_CROSS, ModBlocks.EXPOSED_COPPER_CROSS, ModBlocks.WEATHERED_COPPER_CROSS, ModBlocks.OXIDIZED_COPPER_CROSS),
                List.of(ModBlocks.BIG_COPPER_CROSS, ModBlocks.BIG_EXPOSED_COPPER_CROSS, ModBlocks.BIG_WEATHERED_COPPER_CROSS,
                        ModBlocks.BIG_OXIDIZED_COPPER_CROSS))) {
            // false drops no items, and clearing first lets the big chain start from its own first
            // stage instead of the last small one.
            world.level.destroyBlock(pos, false);
            world.place(chain.get(0).get(), pos, Direction.SOUTH);
            for (DeferredBlock<Block> next : chain.subList(1, chain.size())) {
                BlockState weathered = weather();
                // Each call must advance exactly one stage, and the south facing set at placement
                // must survive every step.
                assertSame(next.get(), weathered.getBlock());
                assertEquals(Direction.SOUTH, weathered.getValue(HorizontalDirectionalBlock.FACING));
            }
            // The oxidized stage no longer takes random ticks, so weathering stops there.
            assertFalse(world.state(pos).isRandomlyTicking());
        }
    }

    @Test
    void honeycombWaxesEachStageToItsTwinWhichNeverAges() {
        Map<DeferredBlock<Block>, DeferredBlock<Block>> twins = Map.of(
                ModBlocks.COPPER_CROSS, ModBlocks.WAXED_COPPER_CROSS,
                ModBlocks.WEATHERED_COPPER_CROSS, ModBlocks.WAXED_WEATHERED_COPPER_CROSS,
                ModBlocks.BIG_EXPOSED_COPPER_CROSS, ModBlocks.BIG_WAXED_EXPOSED_COPPER_CROSS,
                ModBlocks.BIG_OXIDIZED_COPPER_CROSS, ModBlocks.BIG_WAXED_OXIDIZED_COPPER_CROSS);
        twins.forEach((unwaxed, waxed) -> {
            world.level.destroyBlock(pos, false);
            world.place(unwaxed.get(), pos, Direction.WEST);
            // The honeycomb is handed over again for each pair, since a use may consume it.
            world.hold(new ItemStack(Items.HONEYCOMB));
            world.use(pos);
            assertSame(waxed.get(), world.state(pos).getBlock());
            assertEquals(Direction.WEST, world.state(pos).getValue(HorizontalDirectionalBlock.FACING));
            // A waxed block must keep the facing and take no random ticks, so it never weathers
            // further.
            assertFalse(world.state(pos).isRandomlyTicking());
        });
    }
}
