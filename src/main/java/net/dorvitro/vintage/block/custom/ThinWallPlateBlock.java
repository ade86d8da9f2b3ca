/*
 * Gives a horizontally facing block a one-pixel-thick outline pressed against the side of the
 * block space that FACING names. Placement stores the player's horizontal look direction, and
 * getShape maps that facing to one of four precomputed plates. FACING must be declared in the
 * state definition for both steps to work.
 */
package net.dorvitro.vintage.block.custom;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

/**
 * A one-pixel plate hung on the side its facing names, like the painting gallery's slab but a
 * pixel short of each edge. The two-headed eagles are made of it.
 */
public class ThinWallPlateBlock extends HorizontalDirectionalBlock {
    public static final DirectionProperty FACING = HorizontalDirectionalBlock.FACING;
    public static final MapCodec<ThinWallPlateBlock> CODEC = simpleCodec(ThinWallPlateBlock::new);

    @Override
    protected MapCodec<? extends HorizontalDirectionalBlock> codec() {
        return CODEC;
    }

    public ThinWallPlateBlock(Properties properties) {
        super(properties);
    }

    /**
     * Facing north puts the plate at z from 0 to 1/16 = 0.0625, the north edge, while x and y run
     * from 1/16 to 15/16 = 0.9375, leaving a one-pixel margin on each side.
     */
    private static final VoxelShape NORTH_SHAPE = pixelBox(1, 1, 0, 15, 15, 1);
    /**
     * South mirrors north to z from 15/16 to 1, which is why a south-facing plate reports a
     * minimum z of 0.9375.
     */
    private static final VoxelShape SOUTH_SHAPE = pixelBox(1, 1, 15, 15, 15, 16);
    /**
     * East and west put the same plate on the x faces, at x from 15/16 to 1 and from 0 to 1/16
     * respectively.
     */
    private static final VoxelShape EAST_SHAPE = pixelBox(15, 1, 1, 16, 15, 15);
    private static final VoxelShape WEST_SHAPE = pixelBox(0, 1, 1, 1, 15, 15);

    @Override
    public VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        Direction direction = state.getValue(FACING);
        return switch (direction) {
            case EAST -> EAST_SHAPE;
            case SOUTH -> SOUTH_SHAPE;
            case WEST -> WEST_SHAPE;
            default -> NORTH_SHAPE; // NORTH by default
        };
    }

    /**
     * Converts pixel coordinates to fractions of a block by dividing by 16, since Shapes.box works
     * in block units.
     */
    private static VoxelShape pixelBox(double x1, double y1, double z1, double x2, double y2, double z2) {
        return Shapes.box(x1 / 16.0, y1 / 16.0, z1 / 16.0, x2 / 16.0, y2 / 16.0, z2 / 16.0);
    }

    @Nullable
    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // The stored facing is the player's look direction, so a player looking north hangs the
        // plate on the north side of the block space.
        return this.defaultBlockState().setValue(FACING, context.getHorizontalDirection());
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        // FACING has to be added here; without it the state has no such property, and both
        // setValue and getValue on it fail.
        super.createBlockStateDefinition(builder);
        builder.add(FACING);
    }
}
