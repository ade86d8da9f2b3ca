package net.dorvitro.vintage.block.custom;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.AbstractFurnaceBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.dorvitro.vintage.block.entity.BlackstoneBlastFurnaceBlockEntity;
import net.dorvitro.vintage.block.entity.ModBlockEntities;

import org.jetbrains.annotations.Nullable;

/**
 * A blast furnace block: it owns a BlackstoneBlastFurnaceBlockEntity, ticks it on the server only,
 * and a use opens that entity's menu.
 */
public class BlackstoneBlastFurnaceBlock extends AbstractFurnaceBlock {
    public static final MapCodec<BlackstoneBlastFurnaceBlock> CODEC = simpleCodec(BlackstoneBlastFurnaceBlock::new);
    /**
     * Part of the state alongside FACING and LIT, so the data generator can give a closed front its
     * own model. It starts false and nothing here changes it.
     */
    public static final BooleanProperty CLOSED = BooleanProperty.create("closed");

    public BlackstoneBlastFurnaceBlock(Properties properties) {
        super(properties);
        this.registerDefaultState(this.defaultBlockState().setValue(CLOSED, false));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        super.createBlockStateDefinition(builder);
        builder.add(CLOSED);
    }

    @Override
    protected MapCodec<? extends AbstractFurnaceBlock> codec() {
        return CODEC;
    }

    @Nullable
    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new BlackstoneBlastFurnaceBlockEntity(pos, state);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        return createFurnaceTicker(level, type, ModBlockEntities.BLACKSTONE_BLAST_FURNACE.get());
    }

    @Override
    protected void openContainer(Level level, BlockPos pos, Player player) {
        if (level.getBlockEntity(pos) instanceof BlackstoneBlastFurnaceBlockEntity furnace) {
            player.openMenu(furnace);
        }
    }
}
