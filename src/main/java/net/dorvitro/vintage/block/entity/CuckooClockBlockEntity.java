package net.dorvitro.vintage.block.entity;

import java.util.concurrent.ThreadLocalRandom;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.dorvitro.vintage.sound.ModSounds;

public class CuckooClockBlockEntity extends BlockEntity {
    public CuckooClockBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.CUCKOO_CLOCK_BE.get(), pos, state);
    }

    private boolean playTick2Next = false;
    private long clientTickCounter = 0L;
    public float hourAngle;   // in degrees, derived from the day time
    public float minuteAngle;

    // Server plays the ticking sound, client updates the hand angles
    public static void tick(Level level, BlockPos pos, BlockState state, CuckooClockBlockEntity be) {
        // Fires once every 20 game ticks, which is one second at the normal tick rate.
        boolean isTickMoment = (level.getGameTime() % 20L) == 0L;
        if (level instanceof ServerLevel serverLevel) {
            if (isTickMoment) {
                SoundEvent soundToPlay = be.playTick2Next ? ModSounds.CUCKOO_TICK2.get() : ModSounds.CUCKOO_TICK.get();

                double range = 9.0;
                for (ServerPlayer player : serverLevel.players()) {
                    double dist = player.distanceToSqr(pos.getX(), pos.getY(), pos.getZ());
                    // Squared distances are compared against 81, so the square root is never
                    // taken.
                    if (dist > range * range) continue;

                    // The volume drops linearly with squared distance from 0.4 down to 0, reaching
                    // zero at the 9-block range.
                    float volume = (float)(0.4 * (1.0 - dist / (range * range)));
                    volume = Math.max(0.0f, Math.min(1.0f, volume));
                    // The pitch is randomised within 0.95 to 1.05.
                    float pitch = (float)(0.95 + ThreadLocalRandom.current().nextDouble(0.1));

                    player.playNotifySound(
                            soundToPlay,
                            SoundSource.BLOCKS,
                            volume,
                            pitch
                    );

                }
                // Alternates between the two tick sounds on each second.
                be.playTick2Next = !be.playTick2Next;
            }
        } else {
            // The client keeps its own counter instead of game time, so the moment the hands
            // refresh depends on when this entity started ticking.
            be.clientTickCounter++;
            // update client variables
            boolean isClientTickMoment = (be.clientTickCounter % 20L) == 0L;
            if (isClientTickMoment) {
                // Day time 0 is six in the morning, so it is shifted by 6000 ticks.
                long dayTime = (level.getDayTime() + 6000L) % 24000L;
                // 24000 ticks make 24 clock hours, e.g. day time 6000 (noon) gives 720 minutes, so
                // the minute hand is at 0° and the hour hand at 0°.
                float minutesOfDay = (dayTime / 1000.0f) * 60.0f;          // 1000 ticks = 1 clock hour
                be.minuteAngle = ((minutesOfDay % 60.0f) / 60.0f) * 360.0f;
                be.hourAngle = (((minutesOfDay / 60.0f) % 12.0f) / 12.0f) * 360.0f;
            }
        }
    }
}
