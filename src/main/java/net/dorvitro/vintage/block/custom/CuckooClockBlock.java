/*
 * A wall-mounted cuckoo clock block, built like the pendulum clock but without a pendulum material.
 * Its only block-state property is the horizontal facing, which defaults to NORTH and is set from
 * the placing player. Each placed block owns a CuckooClockBlockEntity that getTicker ties to a
 * per-tick callback, and the facing picks one of four wall outlines.
 */
package net.dorvitro.vintage.block.custom;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.dorvitro.vintage.block.entity.CuckooClockBlockEntity;
import net.dorvitro.vintage.block.entity.ModBlockEntities;

import org.jetbrains.annotations.Nullable;

public class CuckooClockBlock extends BaseEntityBlock {

    public static final DirectionProperty FACING = HorizontalDirectionalBlock.FACING;
    public static final MapCodec<CuckooClockBlock> CODEC = simpleCodec(CuckooClockBlock::new);

    @Override
    protected MapCodec<? extends BaseEntityBlock> codec() {
        return CODEC;
    }

    public CuckooClockBlock(Properties properties) {
        super(properties);
        this.registerDefaultState(
                this.stateDefinition.any().setValue(FACING, Direction.NORTH)
        );
    }

    // ======================== SHAPES ========================

    /**
     * The case hangs against the side its facing names: NORTH puts the body at z 0 to 6 with the
     * roof one pixel deeper above it, SOUTH mirrors z as 16 - z, and EAST and WEST swap x and z.
     */
    private static final VoxelShape NORTH_SHAPE = Shapes.or(
            pixelBox(3, 0, 0, 13, 14, 6),
            pixelBox(2, 14, 0, 14, 16, 7)
    );

    private static final VoxelShape SOUTH_SHAPE = Shapes.or(
            pixelBox(3, 0, 10, 13, 14, 16),
            pixelBox(2, 14, 9, 14, 16, 16)
    );

    private static final VoxelShape EAST_SHAPE = Shapes.or(
            pixelBox(10, 0, 3, 16, 14, 13),
            pixelBox(9, 14, 2, 16, 16, 14)
    );

    private static final VoxelShape WEST_SHAPE = Shapes.or(
            pixelBox(0, 0, 3, 6, 14, 13),
            pixelBox(0, 14, 2, 7, 16, 14)
    );

    @Override
    public VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        Direction direction = state.getValue(FACING);
        return switch (direction) {
            case NORTH -> NORTH_SHAPE;
            case EAST  -> EAST_SHAPE;
            case SOUTH -> SOUTH_SHAPE;
            case WEST  -> WEST_SHAPE;
            default    -> NORTH_SHAPE;
        };
    }

    private static VoxelShape pixelBox(double x1, double y1, double z1, double x2, double y2, double z2) {
        return Shapes.box(x1 / 16.0, y1 / 16.0, z1 / 16.0, x2 / 16.0, y2 / 16.0, z2 / 16.0);
    }

    @Override
    @Nullable
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // The facing equals the player's look direction, so the case hangs on the far side.
        return this.defaultBlockState()
                .setValue(FACING, context.getHorizontalDirection());
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        super.createBlockStateDefinition(builder);
        builder.add(FACING);
    }

    @Override
    public RenderShape getRenderShape(BlockState state) {
        // The case is the block model; the renderer adds only the hands.
        return RenderShape.MODEL;
    }

    @Override
    @Nullable
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new CuckooClockBlockEntity(pos, state);
    }

    @Override
    @Nullable
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        // Ticks on both sides: the server plays the tick sound and the client turns the hands.
        return createTickerHelper(type, ModBlockEntities.CUCKOO_CLOCK_BE.get(), CuckooClockBlockEntity::tick);
    }
}
