/*
 * Places decoration blocks in one World at a fixed spot and checks their facing, outlines, state
 * cycles on use, sounds and flammability. Most tests clear the position with destroyBlock before
 * each placement, so leftover blocks do not affect the next one. outline reads the current state's
 * shape bounds, and assertBurns checks the fire values at the default state.
 */
package net.dorvitro.vintage.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.LeverBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.dorvitro.vintage.block.custom.PaintingGalleryBlock;
import net.dorvitro.vintage.block.custom.WheelBlock;
import net.dorvitro.vintage.sound.ModSounds;

/** The painting gallery, telegraph, wheel, knife switch and the decorations. */
class DecorationTest {
    private final World world = new World();
    private final BlockPos pos = new BlockPos(0, 0, 2);

    /**
     * Returns the bounds of the outline shape of whatever state is at pos now, in block units.
     */
    private AABB outline() {
        return world.state(pos).getShape(world.level, pos).bounds();
    }

    private static void assertBurns(Block block) {
        // A null level is passed, so these fire values must not depend on the level.
        assertTrue(block.isFlammable(block.defaultBlockState(), null, BlockPos.ZERO, Direction.UP));
        assertEquals(5, block.getFlammability(block.defaultBlockState(), null, BlockPos.ZERO, Direction.UP));
        assertEquals(5, block.getFireSpreadSpeed(block.defaultBlockState(), null, BlockPos.ZERO, Direction.UP));
    }

    @Test
    void paintingsStepForwardAndBackAndBurn() {
        BlockState placed = world.place(ModBlocks.PAINTING_GALLERY.get(), pos, Direction.SOUTH);
        assertEquals(Direction.SOUTH, placed.getValue(PaintingGalleryBlock.FACING));
        // A south-facing painting hangs on the south side, so its outline begins at z = 15/16.
        assertEquals(15 / 16.0, outline().minZ());
        // Variant 12 is the last of the 13 paintings: use wraps it to 0, and crouch-use steps back
        // to 12.
        world.level.setBlock(pos, placed.setValue(PaintingGalleryBlock.VARIANT, 12), 3);
        world.use(pos);
        assertEquals(0, world.state(pos).getValue(PaintingGalleryBlock.VARIANT));
        world.crouchUse(pos);
        assertEquals(12, world.state(pos).getValue(PaintingGalleryBlock.VARIANT));
        assertBurns(ModBlocks.PAINTING_GALLERY.get());
    }

    @Test
    void placementGivesEveryPaintingVariant() {
        Set<Integer> placed = new HashSet<>();
        // If each of the 13 variants had a 1/13 chance, missing one in 1000 placements would have
        // a probability of about 13 × (12/13)^1000, roughly e^-77, so a failure means some variant
        // is never picked.
        for (int painting = 0; painting < 1000; painting++) {
            world.level.destroyBlock(pos, false);
            placed.add(world.place(ModBlocks.PAINTING_GALLERY.get(), pos, Direction.NORTH).getValue(PaintingGalleryBlock.VARIANT));
        }
        assertEquals(13, placed.size());
    }

    @Test
    void theTelegraphClicksQuietlyAtAPitchNearOne() {
        world.place(ModBlocks.TELEGRAPH.get(), pos, Direction.WEST);
        for (int click = 0; click < 50; click++) {
            world.use(pos);
        }
        // There is one sound per use. except is null, so the clicking player hears it too, and the
        // volume is fixed at 0.1.
        assertEquals(50, world.level.playedSounds.size());
        for (Level.PlayedSound click : world.level.playedSounds) {
            assertTrue(List.of(ModSounds.TELEGRAPH_CLICK1.get(), ModSounds.TELEGRAPH_CLICK2.get()).contains(click.sound()));
            assertNull(click.except());
            assertEquals(0.1f, click.volume());
            assertTrue(click.pitch() >= 0.95f && click.pitch() < 1.05f, "pitch " + click.pitch());
        }
    }

    @Test
    void theWheelCyclesItsThreeMountingsWithTheirOutlines() {
        world.place(ModBlocks.WOODEN_WHEEL.get(), pos, Direction.WEST);
        assertEquals(0, world.state(pos).getValue(WheelBlock.VARIANT));
        // Facing west, variant 0 spans x from 0 to 2/16. The next two uses give 0 to 9/16 and
        // 0.5/16 to 1, and a third use wraps back to variant 0.
        assertEquals(new AABB(0, 0, 0, 2 / 16.0, 1, 1), outline());
        world.use(pos);
        assertEquals(new AABB(0, 0, 0, 9 / 16.0, 1, 1), outline());
        world.use(pos);
        assertEquals(new AABB(0.5 / 16.0, 0, 0, 1, 1, 1), outline());
        world.use(pos);
        assertEquals(0, world.state(pos).getValue(WheelBlock.VARIANT));
        assertBurns(ModBlocks.WOODEN_WHEEL.get());
    }

    @Test
    void theKnifeSwitchFlipsOnAndOff() {
        world.place(ModBlocks.KNIFE_SWITCH.get(), pos, Direction.NORTH);
        // The switch reuses the lever's POWERED property, and each use toggles it.
        assertFalse(world.state(pos).getValue(LeverBlock.POWERED));
        world.use(pos);
        assertTrue(world.state(pos).getValue(LeverBlock.POWERED));
        world.use(pos);
        assertFalse(world.state(pos).getValue(LeverBlock.POWERED));
    }

    @Test
    void everyBlockOfTheModPlacesAndGetsItsBlockEntity() {
        for (Block block : BuiltInRegistries.BLOCK) {
            if (BuiltInRegistries.BLOCK.getKey(block).getNamespace().equals("vintage")) {
                world.level.destroyBlock(pos, false);
                BlockState placed = world.place(block, pos, Direction.NORTH);
                assertSame(block, placed.getBlock());
                // A block entity must exist exactly when the placed state says it has one.
                assertEquals(placed.hasBlockEntity(), world.level.getBlockEntity(pos) != null, block.toString());
            }
        }
    }

    @Test
    void decorationsTakeThePlayersLookAndKeepTheirOutlines() {
        List<DeferredBlock<Block>> decorations = List.of(ModBlocks.WOODEN_CROSS, ModBlocks.BIG_BRASS_CROSS, ModBlocks.SPRUCE_SMALL_CROSS,
                ModBlocks.CAST_IRON_TWO_HEADED_EAGLE, ModBlocks.IRON_SAMOVAR, ModBlocks.WHITE_TEAPOT, ModBlocks.YELLOW_CUP_AND_TEAPOT,
                ModBlocks.SCATTERED_SILVER_COINS, ModBlocks.SCATTERED_MIXED_CASINGS);
        for (DeferredBlock<Block> decoration : decorations) {
            world.level.destroyBlock(pos, false);
            BlockState placed = world.place(decoration.get(), pos, Direction.EAST);
            assertSame(decoration.get(), placed.getBlock());
            // Only decorations that have a horizontal facing are checked for it.
            if (placed.hasProperty(HorizontalDirectionalBlock.FACING)) {
                assertEquals(Direction.EAST, placed.getValue(HorizontalDirectionalBlock.FACING), decoration.getId().toString());
            }
        }
        // This outline belongs to the last decoration placed in the loop, the scattered casings:
        // the whole floor, one pixel tall.
        assertEquals(new AABB(0, 0, 0, 1, 1 / 16.0, 1), outline());
        world.level.destroyBlock(pos, false);
        world.place(ModBlocks.WOODEN_CROSS.get(), pos, Direction.EAST);
        // The wooden cross facing east is two pixels thick along x, from 7/16 to 9/16, and spans z
        // from 3/16 to 13/16.
        assertEquals(new AABB(7 / 16.0, 0, 3 / 16.0, 9 / 16.0, 1, 13 / 16.0), outline());
        world.level.destroyBlock(pos, false);
        world.place(ModBlocks.BRASS_TWO_HEADED_EAGLE.get(), pos, Direction.SOUTH);
        // A south-facing eagle lies against the south side, so its outline starts at z = 15/16.
        assertEquals(15 / 16.0, outline().minZ());
    }
}
