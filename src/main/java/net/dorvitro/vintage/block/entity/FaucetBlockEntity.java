/*
 * Drives a faucet from its OPEN block state on each tick. While open on the server, it plays a
 * leaking sound to nearby players and counts ticks toward filling the cauldron below by one level.
 * When the faucet goes from open to closed, it plays a stop sound and resets the counter. The
 * previous open state is kept between ticks to detect that change.
 */
package net.dorvitro.vintage.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.dorvitro.vintage.block.custom.FaucetBlock;
import net.dorvitro.vintage.sound.ModSounds;

public class FaucetBlockEntity extends BlockEntity {
    /**
     * The OPEN value from the previous tick, used to detect the moment the faucet closes.
     */
    private boolean wasOpen = false;
    /**
     * Counts ticks while open on the server and is reset to 0 after each fill step or on closing.
     */
    private int fillProgress = 0;
    /**
     * The number of open ticks between two fill steps.
     */
    private static final int FILL_DELAY = 100;

    public FaucetBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.FAUCET_BE.get(), pos, state);
    }

    public static void tick(Level level, BlockPos pos, BlockState state, FaucetBlockEntity be) {
        boolean open = state.getValue(FaucetBlock.OPEN);

        // server tick only
        if (level instanceof ServerLevel serverLevel && open) {
            long gameTime = level.getGameTime();

            // The leaking sound repeats every 18 game ticks and is sent to each player separately.
            if (gameTime % 18L == 0L) {
                double range = 9.0;
                for (ServerPlayer player : serverLevel.players()) {
                    double dist = player.distanceToSqr(pos.getX(), pos.getY(), pos.getZ());
                    if (dist > range * range)
                        continue;

                    // The volume falls linearly with squared distance. For example, a squared
                    // distance of 40.5, half of 81, gives 0.5.
                    float volume = (float) (1.0 - (dist / (range * range)));
                    volume = Math.max(0.0f, Math.min(1.0f, volume));
                    player.playNotifySound(ModSounds.FAUCET_LEAKING.get(),
                                           SoundSource.BLOCKS, volume, 1.0f);
                }
            }
        }

        // Closing resets progress, so the next opening waits the full delay before filling.
        if (!open && be.wasOpen) {
            level.playSound(null, pos, ModSounds.FAUCET_LEAKING_STOP.get(),
                            SoundSource.BLOCKS, 1.0f, 1.0f);
            be.fillProgress = 0;
        }

        if (open && level instanceof ServerLevel serverLevel) {
            be.fillProgress++;
            // After 100 open ticks one fill step runs. The counter is reset first, so the step
            // repeats every 100 ticks.
            if (be.fillProgress >= FILL_DELAY) {
                be.fillProgress = 0;
                BlockPos belowPos = pos.below();
                BlockState belowState = level.getBlockState(belowPos);

                // This level event is sent at the block below on every fill step, whether or not a
                // cauldron is there.
                level.levelEvent(1504, belowPos, 0);

                // An empty cauldron is swapped for a water cauldron at level 1.
                if (belowState.getBlock() == Blocks.CAULDRON) {
                    // Start filling
                    level.setBlock(belowPos, Blocks.WATER_CAULDRON.defaultBlockState().setValue(BlockStateProperties.LEVEL_CAULDRON, 1), Block.UPDATE_ALL);
                } else if (belowState.getBlock() == Blocks.WATER_CAULDRON) {
                    int currentLevel = belowState.getValue(BlockStateProperties.LEVEL_CAULDRON);
                    // At level 3 nothing changes, but the counter has still been reset.
                    if (currentLevel < 3) {
                        level.setBlock(belowPos, belowState.setValue(BlockStateProperties.LEVEL_CAULDRON, currentLevel + 1), Block.UPDATE_ALL);
                    }
                }
            }
        }

        // This is stored last, so the closing check on the next tick compares against this tick's
        // value.
        be.wasOpen = open;
    }
}
