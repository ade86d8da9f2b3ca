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
 * Same logic as the pendulum clock, but bound to the regulator clock type; changes to one usually
 * need mirroring in the other.
 */
public class RegulatorClockBlockEntity extends BlockEntity {

    // Animation state, computed locally on the client
    public float hourAngle;
    public float minuteAngle;
    public float pendulumAngle;

    // Pendulum swing amplitude (±20 degrees)
    private static final float PENDULUM_SWING_DEGREES = 20.0f;
    // One full swing cycle per second (20 ticks); also the interval of the tick sound
    private static final long TICKS_PER_SWING_CYCLE = 20L;

    /**
     * The type comes from the holder, so construction works only after registration; the block
     * must be in that type's valid set.
     */
    public RegulatorClockBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.REGULATOR_CLOCK_BE.get(), pos, state);
    }

    /**
     * The server plays sound every 20 game ticks; the client updates hands on that same beat and
     * swings the pendulum every tick.
     */
    public static void tick(Level level, BlockPos pos, BlockState state, RegulatorClockBlockEntity blockEntity) {
        long gameTime = level.getGameTime();
        boolean isTickMoment = (gameTime % TICKS_PER_SWING_CYCLE) == 0;

        if (level instanceof ServerLevel serverLevel) {
            // SERVER-SIDE: Play the tick sound to nearby players
            if (isTickMoment) {
                double range = 9.0;
                for (ServerPlayer player : serverLevel.players()) {
                    double dist = player.distanceToSqr(pos.getX(), pos.getY(), pos.getZ());
                    // Squared distance against 81, measured to the block's corner.
                    if (dist > range * range) continue;

                    // Falls from 0.4 at the block to 0 at the 9-block range.
                    float volume = (float) (0.4 * (1.0 - dist / (range * range)));
                    volume = Math.max(0.0f, Math.min(1.0f, volume));

                    // Pitch varies between 0.95 and just under 1.05.
                    float pitch = (float) (0.95 + ThreadLocalRandom.current().nextDouble(0.1));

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
                // 1000 ticks per hour; day time 1500 (7:30) gives minute angle 180 and hour angle 225.
                blockEntity.minuteAngle = (minutesOfDay % 60.0f) / 60.0f * 360.0f;
                blockEntity.hourAngle = ((minutesOfDay / 60.0f) % 12.0f) / 12.0f * 360.0f;
            }

            // Calculate pendulum swing every tick (smooth animation)
            long tickInCycle = gameTime % TICKS_PER_SWING_CYCLE;
            double swingProgress = (double) tickInCycle / TICKS_PER_SWING_CYCLE;
            // Sinusoidal swing
            double swingRad = 2 * Math.PI * swingProgress;
            // Ranges from -20 to +20 degrees with a 20-tick period.
            blockEntity.pendulumAngle = (float) (PENDULUM_SWING_DEGREES * Math.sin(swingRad));
        }
    }
}
