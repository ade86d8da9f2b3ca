// Stand-in for Minecraft's ChangeOverTimeBlock, not the real class: a block that moves on by chance on a random tick.
package net.minecraft.world.level.block;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;

public interface ChangeOverTimeBlock<T extends Enum<T>> {
    Optional<BlockState> getNext(BlockState state);

    float getChanceModifier();

    T getAge();

    default void changeOverTime(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        if (random.nextFloat() < 0.05F * getChanceModifier()) {
            getNext(state).ifPresent(next -> level.setBlockAndUpdate(pos, next));
        }
    }
}
