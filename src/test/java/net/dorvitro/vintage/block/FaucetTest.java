/*
 * Checks the iron faucet: use toggles OPEN, an open faucet plays leaking sounds to nearby players
 * and fills a cauldron below, and closing or breaking plays a stop sound. Each test places the
 * faucet at (2, 0, 0) in its own World and counts ticks from the first use.
 */
package net.dorvitro.vintage.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.dorvitro.vintage.block.custom.FaucetBlock;
import net.dorvitro.vintage.sound.ModSounds;

/** The iron faucet. */
class FaucetTest {
    private final World world = new World();
    private final BlockPos pos = new BlockPos(2, 0, 0);

    @Test
    void useTwistsItOpenAndItLeaksToNearbyPlayersEvery18Ticks() {
        // At (20, 0, 0) this player is 18 blocks along x from the faucet, far enough to hear none
        // of its leaking.
        ServerPlayer far = world.join(20, 0, 0);
        BlockState closed = world.place(ModBlocks.IRON_FAUCET.get(), pos, Direction.EAST);
        assertEquals(Direction.EAST, closed.getValue(FaucetBlock.FACING));
        assertFalse(closed.getValue(FaucetBlock.OPEN));

        world.use(pos);
        BlockState open = world.state(pos);
        assertTrue(open.getValue(FaucetBlock.OPEN));
        Level.PlayedSound twist = world.level.playedSounds.get(0);
        assertTrue(List.of(ModSounds.FAUCET_TWIST1.get(), ModSounds.FAUCET_TWIST2.get()).contains(twist.sound()));
        // except is the using player, so the twist sound is sent to everyone else.
        assertSame(world.player, twist.except());
        // The spout turns crosswise when it opens, so the outline widens across the facing.
        assertEquals(7 / 16.0, closed.getShape(world.level, pos).bounds().minZ());
        assertEquals(6.5 / 16.0, open.getShape(world.level, pos).bounds().minZ());

        // 36 ticks covers two leak intervals of 18, hence two leaking sounds.
        world.tick(36);
        assertEquals(List.of(ModSounds.FAUCET_LEAKING.get(), ModSounds.FAUCET_LEAKING.get()), World.heard(world.player));
        // 1 − 4/81 ≈ 0.951 is full volume reduced by a squared distance of 4 over 81, which is
        // nine squared.
        assertEquals(1.0f - 4 / 81.0f, world.player.heardSounds.get(0).volume(), 1e-6);
        assertEquals(List.of(), World.heard(far));
    }

    @Test
    void anOpenFaucetFillsTheCauldronBelowOneLevelEvery100TicksUpToThree() {
        world.level.setBlock(pos.below(), Blocks.CAULDRON.defaultBlockState(), 3);
        world.place(ModBlocks.IRON_FAUCET.get(), pos, Direction.NORTH);
        world.use(pos);
        // After 99 ticks the cauldron is still empty; the 100th tick turns it into a water
        // cauldron at level 1.
        world.tick(99);
        assertSame(Blocks.CAULDRON, world.state(pos.below()).getBlock());
        world.tick(1);
        assertSame(Blocks.WATER_CAULDRON, world.state(pos.below()).getBlock());
        assertEquals(1, world.state(pos.below()).getValue(BlockStateProperties.LEVEL_CAULDRON));
        // Another 300 ticks would add three levels, but the level stops at three.
        world.tick(300);
        assertEquals(3, world.state(pos.below()).getValue(BlockStateProperties.LEVEL_CAULDRON));
        // Four events of type 1504 are expected, one at each 100-tick mark (100, 200, 300 and
        // 400), even though the last one finds the cauldron full.
        assertEquals(4, world.level.levelEvents.stream().filter(event -> event.type() == 1504).count());
    }

    @Test
    void closingOrBreakingAnOpenFaucetPlaysTheStopSoundOnce() {
        world.place(ModBlocks.IRON_FAUCET.get(), pos, Direction.NORTH);
        world.use(pos);
        world.tick(5);
        world.use(pos);
        // The stop sound is not played on the close itself but within the next five ticks, and
        // only once.
        assertFalse(world.sounds().contains(ModSounds.FAUCET_LEAKING_STOP.get()));
        world.tick(5);
        assertEquals(1, world.sounds().stream().filter(ModSounds.FAUCET_LEAKING_STOP.get()::equals).count());

        world.use(pos);
        // Breaking an open faucet must play the stop sound as the last sound, at volume 0.7, and
        // remove the block entity.
        world.level.destroyBlock(pos, false);
        Level.PlayedSound stop = world.level.playedSounds.get(world.level.playedSounds.size() - 1);
        assertSame(ModSounds.FAUCET_LEAKING_STOP.get(), stop.sound());
        assertEquals(0.7f, stop.volume());
        assertNull(world.level.getBlockEntity(pos));
    }
}
