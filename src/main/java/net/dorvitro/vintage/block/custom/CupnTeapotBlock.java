/*
 * Orients the teapot and cup pair. Placement stores the player's horizontal direction in FACING,
 * and the state definition registers that property. getShape returns one of four static outlines,
 * each the union of a teapot box and a cup box.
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
 * A teapot with a cup beside it; the facing turns the pair, so the cup stands to the teapot's right
 * as seen by the player who placed it.
 */
public class CupnTeapotBlock extends HorizontalDirectionalBlock {
    /**
     * The parent's property, holding only the four horizontal values.
     */
    public static final DirectionProperty FACING = HorizontalDirectionalBlock.FACING;
    public static final MapCodec<CupnTeapotBlock> CODEC = simpleCodec(CupnTeapotBlock::new);

    @Override
    protected MapCodec<? extends HorizontalDirectionalBlock> codec() {
        return CODEC;
    }

    public CupnTeapotBlock(Properties properties) {
        super(properties);
    }

    /**
     * Facing north, the cup sits at x 10 to 14, east of the teapot, which is the right-hand side
     * for a player looking north. The teapot is 7 pixels tall and the cup 4.
     */
    private static final VoxelShape NORTH_SHAPE = Shapes.or(
            pixelBox(2, 0, 3, 8, 7, 13), // The teapot
            pixelBox(10, 0, 6, 14, 4, 10) // The cup
    );
    /**
     * SOUTH mirrors x as 16 - x: the teapot's 2 to 8 becomes 8 to 14, and the cup moves to 2 to 6,
     * on the west side.
     */
    private static final VoxelShape SOUTH_SHAPE = Shapes.or(
            pixelBox(8, 0, 3, 14, 7, 13),
            pixelBox(2, 0, 6, 6, 4, 10)
    );
    /**
     * EAST and WEST lay the pair along z instead; facing east, the cup at z 10 to 14 lies south,
     * which is the player's right.
     */
    private static final VoxelShape EAST_SHAPE = Shapes.or(
            pixelBox(3, 0, 2, 13, 7, 8),
            pixelBox(6, 0, 10, 10, 4, 14)
    );
    private static final VoxelShape WEST_SHAPE = Shapes.or(
            pixelBox(3, 0, 8, 13, 7, 14),
            pixelBox(6, 0, 2, 10, 4, 6)
    );

    @Override
    public VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        Direction direction = state.getValue(FACING);
        return switch (direction) {
            case EAST -> EAST_SHAPE;
            case SOUTH -> SOUTH_SHAPE;
            case WEST -> WEST_SHAPE;
            // Only NORTH reaches here, since FACING has no vertical values.
            default -> NORTH_SHAPE; // NORTH by default
        };
    }

    /**
     * Scales sixteenths of a block to block units.
     */
    private static VoxelShape pixelBox(double x1, double y1, double z1, double x2, double y2, double z2) {
        return Shapes.box(x1 / 16.0, y1 / 16.0, z1 / 16.0, x2 / 16.0, y2 / 16.0, z2 / 16.0);
    }

    @Nullable
    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        return this.defaultBlockState().setValue(FACING, context.getHorizontalDirection());
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        super.createBlockStateDefinition(builder);
        builder.add(FACING);
    }
}
