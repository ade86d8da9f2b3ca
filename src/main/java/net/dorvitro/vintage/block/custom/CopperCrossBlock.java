package net.dorvitro.vintage.block.custom;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.WeatheringCopper;
import net.minecraft.world.level.block.state.BlockState;

/**
 * A copper cross at one stage of weathering. A random tick may move it to the next stage, which the
 * oxidizables data map names; a block with no next stage there (the oxidized end of the chain and
 * every waxed cross) never ticks randomly, so it never ages.
 */
public class CopperCrossBlock extends CrossBlock implements WeatheringCopper {
    /**
     * simpleCodec hands the lambda only the Properties, so a block this codec builds is UNAFFECTED.
     */
    public static final MapCodec<CopperCrossBlock> CODEC =
            simpleCodec(properties -> new CopperCrossBlock(WeatherState.UNAFFECTED, properties));

    private final WeatherState weatherState;

    public CopperCrossBlock(WeatherState weatherState, Properties properties) {
        super(properties);
        this.weatherState = weatherState;
    }

    @Override
    protected MapCodec<? extends HorizontalDirectionalBlock> codec() {
        return CODEC;
    }

    @Override
    public WeatherState getAge() {
        return this.weatherState;
    }

    @Override
    protected boolean isRandomlyTicking(BlockState state) {
        return WeatheringCopper.getNext(state.getBlock()).isPresent();
    }

    @Override
    protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // The next stage keeps the facing, since it is built with this state's properties.
        this.changeOverTime(state, level, pos, random);
    }
}
