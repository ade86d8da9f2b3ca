package net.dorvitro.vintage.block.entity;

import java.util.concurrent.ThreadLocalRandom;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.dorvitro.vintage.sound.ModSounds;

/**
 * Plays the tick sound on the server and computes hand and pendulum angles on the client; the
 * angle fields are never synced, so they stay zero on the server.
 */
public class PendulumClockBlockEntity extends BlockEntity {

    // Animation state, computed locally on the client
    public float hourAngle;
    public float minuteAngle;
    public float pendulumAngle;

    // Pendulum swing amplitude (±20 degrees)
    private static final float PENDULUM_SWING_DEGREES = 20.0f;
    // One full swing cycle per second (20 ticks); also the interval of the tick sound
    private static final long TICKS_PER_SWING_CYCLE = 20L;

    /**
     * The type comes from the holder, so this constructor works only after registration has
     * completed.
     */
    public PendulumClockBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.PENDULUM_CLOCK_BE.get(), pos, state);
    }

    /**
     * Sound and hand updates fire only when game time is a multiple of 20; the pendulum angle is
     * recomputed on every client tick.
     */
    public static void tick(Level level, BlockPos pos, BlockState state, PendulumClockBlockEntity blockEntity) {
        long gameTime = level.getGameTime();
        boolean isTickMoment = (gameTime % TICKS_PER_SWING_CYCLE) == 0;

        if (level instanceof ServerLevel serverLevel) {
            if (isTickMoment) {
                double range = 9.0;
                for (ServerPlayer player : serverLevel.players()) {
                    double dist = player.distanceToSqr(pos.getX(), pos.getY(), pos.getZ());
                    // The comparison uses squared distance, so range 9 means 81 squared blocks;
                    // distance is measured to the block's corner, not its centre.
                    if (dist > range * range) continue;

                    // Volume is 0.4 at the block and fades linearly with squared distance to 0
                    // at the 9-block range.
                    float volume = (float) (0.4 * (1.0 - dist / (range * range)));
                    volume = Math.max(0.0f, Math.min(1.0f, volume));

                    // Slight random pitch for organic variation
                    float pitch = (float) (0.95 + ThreadLocalRandom.current().nextDouble(0.1));

                    // Sent only to this player, each at their own volume; the sound is the one
                    // used by the regulator clock.
                    player.playNotifySound(
                            ModSounds.REGULATOR_TICK.get(),
                            SoundSource.BLOCKS,
                            volume,
                            pitch
                    );
                }
            }
        } else {
            // CLIENT-SIDE: Update clock hand angles
            if (isTickMoment) {
                // Get game time of day (in ticks: 0-23999), shifted 6000 because day time 0 is six
                // in the morning
                long dayTime = (level.getDayTime() + 6000L) % 24000L;
                // Convert to 12-hour format (12000 ticks per 12 hours)
                float minutesOfDay = (dayTime / 1000.0f) * 60.0f; // Approximate minutes
                // One in-game hour is 1000 ticks, so 60 minutes per 1000 ticks; for example
                // day time 1500 (7:30) gives 450 minutes, a minute angle of 180 and an hour angle
                // of 225.
                blockEntity.minuteAngle = (minutesOfDay % 60.0f) / 60.0f * 360.0f;
                blockEntity.hourAngle = ((minutesOfDay / 60.0f) % 12.0f) / 12.0f * 360.0f;
            }

            // Calculate pendulum swing every tick (smooth animation)
            long tickInCycle = gameTime % TICKS_PER_SWING_CYCLE;
            double swingProgress = (double) tickInCycle / TICKS_PER_SWING_CYCLE;
            // Sinusoidal swing
            double swingRad = 2 * Math.PI * swingProgress;
            // The angle is 0 at ticks 0 and 10, +20 at tick 5 and -20 at tick 15 of each 20-tick
            // cycle.
            blockEntity.pendulumAngle = (float) (PENDULUM_SWING_DEGREES * Math.sin(swingRad));
        }
    }
}
