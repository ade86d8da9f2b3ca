/*
 * A wall-mounted pendulum clock block whose only block-state property is its horizontal facing.
 * Each placed block is paired with a PendulumClockBlockEntity, and getTicker ties that entity to a
 * per-tick callback. The facing defaults to NORTH and is set from the placing player. It selects
 * one of four outline shapes, each precomputed from pixel boxes. Each block instance also carries
 * a pendulum material fixed at construction and exposed read-only. A block built through the codec
 * path is always BRASS.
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
import net.dorvitro.vintage.block.entity.ModBlockEntities;
import net.dorvitro.vintage.block.entity.PendulumClockBlockEntity;

import org.jetbrains.annotations.Nullable;

public class PendulumClockBlock extends BaseEntityBlock {

    public static final DirectionProperty FACING = HorizontalDirectionalBlock.FACING;

    /**
     * simpleCodec hands the lambda only the Properties. Any block this codec builds therefore gets
     * BRASS, whatever material the registered instance was made with.
     */
    public static final MapCodec<PendulumClockBlock> CODEC =
            simpleCodec(props -> new PendulumClockBlock(PendulumMaterial.BRASS, props));

    @Override
    protected MapCodec<? extends BaseEntityBlock> codec() {
        return CODEC;
    }

    public enum PendulumMaterial {
        BRASS, IRON, BRONZE
    }

    /**
     * Final and set once in the constructor. Nothing in this class changes behaviour by material.
     */
    private final PendulumMaterial pendulumMaterial;

    public PendulumClockBlock(PendulumMaterial pendulumMaterial, Properties properties) {
        super(properties);
        this.pendulumMaterial = pendulumMaterial;
        // FACING is the only property, so the default state is simply NORTH. getStateForPlacement
        // replaces it when a player places the block.
        this.registerDefaultState(
                this.stateDefinition.any().setValue(FACING, Direction.NORTH)
        );
    }

    public PendulumMaterial getPendulumMaterial() {
        return this.pendulumMaterial;
    }

    // ======================== SHAPES ========================

    private static final VoxelShape SOUTH_SHAPE = Shapes.or(
            pixelBox(2, 0, 12, 14, 14, 16),
            pixelBox(1, 14, 11, 15, 16, 16),
            pixelBox(3, 16, 11, 13, 17, 16),
            pixelBox(5, 17, 11, 11, 18, 16),
            pixelBox(1, -2, 11, 15, 0, 16),
            pixelBox(3, -3, 11, 13, -2, 16),
            pixelBox(2, 0, 11, 4, 14, 12),
            pixelBox(12, 0, 11, 14, 14, 12)
    );

    /**
     * Each facing's shape is the SOUTH one mirrored or rotated. Here z is mirrored as 16 - z, so
     * SOUTH's back plate (2,0,12)-(14,14,16) becomes (2,0,0)-(14,14,4). Boxes with y below 0 or
     * above 16 make the outline reach past the block cell, from -3/16 up to 18/16 vertically.
     */
    private static final VoxelShape NORTH_SHAPE = Shapes.or(
            pixelBox(2, 0, 0, 14, 14, 4),
            pixelBox(1, 14, 0, 15, 16, 5),
            pixelBox(3, 16, 0, 13, 17, 5),
            pixelBox(5, 17, 0, 11, 18, 5),
            pixelBox(1, -2, 0, 15, 0, 5),
            pixelBox(3, -3, 0, 13, -2, 5),
            pixelBox(2, 0, 4, 4, 14, 5),
            pixelBox(12, 0, 4, 14, 14, 5)
    );

    /**
     * EAST swaps x and z relative to SOUTH. The back plate sits at x 12 to 16 and spans z 2 to 14,
     * and the thin front rails lie at x 11 to 12.
     */
    private static final VoxelShape EAST_SHAPE = Shapes.or(
            pixelBox(12, 0, 2, 16, 14, 14),
            pixelBox(11, 14, 1, 16, 16, 15),
            pixelBox(11, 16, 3, 16, 17, 13),
            pixelBox(11, 17, 5, 16, 18, 11),
            pixelBox(11, -2, 1, 16, 0, 15),
            pixelBox(11, -3, 3, 16, -2, 13),
            pixelBox(11, 0, 12, 12, 14, 14),
            pixelBox(11, 0, 2, 12, 14, 4)
    );

    private static final VoxelShape WEST_SHAPE = Shapes.or(
            pixelBox(0, 0, 2, 4, 14, 14),
            pixelBox(0, 14, 1, 5, 16, 15),
            pixelBox(0, 16, 3, 5, 17, 13),
            pixelBox(0, 17, 5, 5, 18, 11),
            pixelBox(0, -2, 1, 5, 0, 15),
            pixelBox(0, -3, 3, 5, -2, 13),
            pixelBox(4, 0, 2, 5, 14, 4),
            pixelBox(4, 0, 12, 5, 14, 14)
    );

    @Override
    public VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        Direction direction = state.getValue(FACING);
        // Direction also has UP and DOWN, so the switch expression needs a default to compile.
        // FACING is horizontal, so no valid state reaches it.
        return switch (direction) {
            case NORTH -> NORTH_SHAPE;
            case EAST  -> EAST_SHAPE;
            case SOUTH -> SOUTH_SHAPE;
            case WEST  -> WEST_SHAPE;
            default    -> NORTH_SHAPE;
        };
    }

    /**
     * Takes doubles, though every call here passes whole pixels. For example, pixelBox(3, -3, 11,
     * 13, -2, 16) gives y from -0.1875 to -0.125, below the block's own cell.
     */
    private static VoxelShape pixelBox(double x1, double y1, double z1, double x2, double y2, double z2) {
        return Shapes.box(x1 / 16.0, y1 / 16.0, z1 / 16.0, x2 / 16.0, y2 / 16.0, z2 / 16.0);
    }

    @Override
    @Nullable
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // The facing equals the player's look direction. A player looking north therefore gets the
        // case against the z = 0 side, the far side from them.
        return this.defaultBlockState()
                .setValue(FACING, context.getHorizontalDirection());
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        super.createBlockStateDefinition(builder);
        // FACING must be added here, or state.getValue(FACING) in getShape throws.
        builder.add(FACING);
    }

    @Override
    public RenderShape getRenderShape(BlockState state) {
        // Returning MODEL makes the block's baked model render for this block.
        return RenderShape.MODEL;
    }

    @Override
    @Nullable
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        // Called for every placed block, with that block's position and state.
        return new PendulumClockBlockEntity(pos, state);
    }

    @Override
    @Nullable
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        // createTickerHelper returns this lambda only when type is the registered
        // PENDULUM_CLOCK_BE type, and null otherwise, so the lambda is handed a
        // PendulumClockBlockEntity. Nothing here checks for client or server, so the entity
        // ticks on whichever side requests a ticker.
        return createTickerHelper(type, ModBlockEntities.PENDULUM_CLOCK_BE.get(), (tickLevel, pos, tickState, be) -> PendulumClockBlockEntity.tick(tickLevel, pos, tickState, be));
    }
}
