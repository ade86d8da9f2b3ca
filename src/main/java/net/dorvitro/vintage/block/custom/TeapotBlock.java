/*
 * Gives a horizontally facing decorative block a fixed outline that depends on its facing.
 * Placement copies the player's horizontal look direction into FACING, and getShape picks one of
 * four precomputed boxes from that value. The state definition must declare FACING, or neither
 * step can set or read it.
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
 * A small teapot standing in the middle of the floor; the facing lays its spout and handle along z
 * when it faces north or south and along x when it faces east or west.
 */
public class TeapotBlock extends HorizontalDirectionalBlock {
    /**
     * Reuses the shared horizontal facing property, so FACING only ever holds north, south, east
     * or west, and the switch default is reached only by north.
     */
    public static final DirectionProperty FACING = HorizontalDirectionalBlock.FACING;
    public static final MapCodec<TeapotBlock> CODEC = simpleCodec(TeapotBlock::new);

    @Override
    protected MapCodec<? extends HorizontalDirectionalBlock> codec() {
        return CODEC;
    }

    public TeapotBlock(Properties properties) {
        super(properties);
    }

    /**
     * Boxes are given in sixteenths of a block: x runs from 5/16 = 0.3125 to 11/16 = 0.6875 and z
     * from 3/16 = 0.1875 to 13/16 = 0.8125, seven pixels tall, so the long side lies along z.
     */
    private static final VoxelShape NORTH_SHAPE = pixelBox(5, 0, 3, 11, 7, 13);
    private static final VoxelShape SOUTH_SHAPE = pixelBox(5, 0, 3, 11, 7, 13);
    /**
     * East and west swap the x and z ranges of north and south, so the long side lies along x.
     */
    private static final VoxelShape EAST_SHAPE = pixelBox(3, 0, 5, 13, 7, 11);
    private static final VoxelShape WEST_SHAPE = pixelBox(3, 0, 5, 13, 7, 11);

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
     * Divides each pixel coordinate by 16 to get the block-relative fractions Shapes.box takes;
     * for example 13 becomes 0.8125.
     */
    private static VoxelShape pixelBox(double x1, double y1, double z1, double x2, double y2, double z2) {
        return Shapes.box(x1 / 16.0, y1 / 16.0, z1 / 16.0, x2 / 16.0, y2 / 16.0, z2 / 16.0);
    }

    @Nullable
    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // getHorizontalDirection is the direction the placing player faces, so the block faces the
        // same way the player looks.
        return this.defaultBlockState().setValue(FACING, context.getHorizontalDirection());
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        // Without adding FACING here, the state has no such property, and both the setValue in
        // getStateForPlacement and the getValue in getShape fail.
        super.createBlockStateDefinition(builder);
        builder.add(FACING);
    }
}
