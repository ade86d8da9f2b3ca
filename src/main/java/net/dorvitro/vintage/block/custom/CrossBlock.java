/*
 * Gives the cross its outline and facing. Placement stores the player's horizontal direction in
 * FACING, createBlockStateDefinition registers it, and getShape maps it to one of four static
 * shapes. North shares south's coordinates and east shares west's.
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
 * A free-standing cross on the floor. The facing turns the crossbar: it spans x when the cross
 * faces north or south and z when it faces east or west. Its outline is the post and the bar.
 */
public class CrossBlock extends HorizontalDirectionalBlock {
    /**
     * The parent's property, so the state only ever holds north, south, east or west.
     */
    public static final DirectionProperty FACING = HorizontalDirectionalBlock.FACING;
    public static final MapCodec<CrossBlock> CODEC = simpleCodec(CrossBlock::new);

    @Override
    protected MapCodec<? extends HorizontalDirectionalBlock> codec() {
        return CODEC;
    }

    public CrossBlock(Properties properties) {
        super(properties);
    }

    /**
     * Built once and shared by every state: a 2-pixel post, one full block tall, and a bar from x
     * 3 to 13 at height 10 to 12, that is 0.625 to 0.75 of a block.
     */
    private static final VoxelShape NORTH_SHAPE = Shapes.or(
            pixelBox(7, 0, 7, 9, 16, 9), // The post
            pixelBox(3, 10, 7, 13, 12, 9)
    );
    private static final VoxelShape SOUTH_SHAPE = Shapes.or(
            pixelBox(7, 0, 7, 9, 16, 9),
            pixelBox(3, 10, 7, 13, 12, 9)
    );
    private static final VoxelShape EAST_SHAPE = Shapes.or(
            pixelBox(7, 0, 7, 9, 16, 9),
            pixelBox(7, 10, 3, 9, 12, 13)
    );
    private static final VoxelShape WEST_SHAPE = Shapes.or(
            pixelBox(7, 0, 7, 9, 16, 9),
            pixelBox(7, 10, 3, 9, 12, 13)
    );

    @Override
    public VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        Direction direction = state.getValue(FACING);
        return switch (direction) {
            case EAST -> EAST_SHAPE;
            case SOUTH -> SOUTH_SHAPE;
            case WEST -> WEST_SHAPE;
            // Only NORTH reaches this branch, as FACING has no vertical values.
            default -> NORTH_SHAPE; // NORTH by default
        };
    }

    /**
     * Divides pixel coordinates by 16, so pixelBox(7, 0, 7, 9, 16, 9) gives 0.4375, 0, 0.4375 to
     * 0.5625, 1, 0.5625.
     */
    private static VoxelShape pixelBox(double x1, double y1, double z1, double x2, double y2, double z2) {
        return Shapes.box(x1 / 16.0, y1 / 16.0, z1 / 16.0, x2 / 16.0, y2 / 16.0, z2 / 16.0);
    }

    @Nullable
    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // A player looking north places a NORTH cross, with its bar spanning x across their view.
        return this.defaultBlockState().setValue(FACING, context.getHorizontalDirection());
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        // FACING must be registered here, or every getValue and setValue on it throws.
        super.createBlockStateDefinition(builder);
        builder.add(FACING);
    }
}
