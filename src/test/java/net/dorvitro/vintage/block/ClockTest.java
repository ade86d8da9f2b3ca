/*
 * Places each of three clocks in a fresh world with a nearby and a far player, runs 60 ticks, and
 * compares the tick sounds each player heard. The expected list is ordered, so the cuckoo clock
 * must alternate its two tick sounds in that order.
 */
package net.dorvitro.vintage.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.dorvitro.vintage.sound.ModSounds;

/** The clocks on the server: every second each clock ticks to the players within nine blocks. */
class ClockTest {
    @Test
    void clocksTickEachSecondToNearbyPlayersByDistance() {
        Map<DeferredBlock<Block>, List<Supplier<SoundEvent>>> clocks = Map.of(
                ModBlocks.SPRUCE_CUCKOO_CLOCK, List.of(ModSounds.CUCKOO_TICK, ModSounds.CUCKOO_TICK2, ModSounds.CUCKOO_TICK),
                ModBlocks.DARK_OAK_PENDULUM_CLOCK_IRON, List.of(ModSounds.REGULATOR_TICK, ModSounds.REGULATOR_TICK, ModSounds.REGULATOR_TICK),
                ModBlocks.OAK_REGULATOR_CLOCK, List.of(ModSounds.REGULATOR_TICK, ModSounds.REGULATOR_TICK, ModSounds.REGULATOR_TICK));
        clocks.forEach((clock, ticks) -> {
            // A fresh World per clock keeps the sounds of one clock out of the next clock's heard
            // list.
            World world = new World();
            ServerPlayer far = world.join(10, 0, 0);
            BlockPos pos = new BlockPos(1, 0, 1);
            world.place(clock.get(), pos, Direction.NORTH);
            // 60 ticks is three seconds at 20 ticks a second, hence three sounds in each expected
            // list.
            world.tick(60);
            assertEquals(ticks.stream().map(Supplier::get).toList(), World.heard(world.player), clock.getId().toString());
            for (ServerPlayer.HeardSound tick : world.player.heardSounds) {
                // 0.4 × (1 − 2/81) ≈ 0.390 is a base volume of 0.4 reduced by a squared distance
                // of 2 over 81, which is nine squared.
                assertEquals(0.4f * (1 - 2 / 81.0f), tick.volume(), 1e-6);
                assertTrue(tick.pitch() >= 0.95f && tick.pitch() < 1.05f);
            }
            // From (10, 0, 0) to the clock at (1, 0, 1) the squared distance is 82, just past 81,
            // so this player must hear nothing.
            assertEquals(List.of(), World.heard(far));
        });
    }
}
