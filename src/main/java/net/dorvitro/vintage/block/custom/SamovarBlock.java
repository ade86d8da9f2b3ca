/*
 * Defines a block that can face four horizontal directions and whose outline is built from many
 * small boxes measured in sixteenths of a block. On placement the block records the placing
 * player's horizontal facing in FACING. getShape later reads that property to return one of four
 * VoxelShape constants. Those constants are built once, when the class loads, and every state
 * shares them.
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

public class SamovarBlock extends HorizontalDirectionalBlock {
    public static final DirectionProperty FACING = HorizontalDirectionalBlock.FACING;
    /**
     * simpleCodec wraps the constructor, so the codec rebuilds the block from its Properties
     * alone; codec() hands this instance to the superclass.
     */
    public static final MapCodec<SamovarBlock> CODEC = simpleCodec(SamovarBlock::new);

    @Override
    protected MapCodec<? extends HorizontalDirectionalBlock> codec() {
        return CODEC;
    }

    public SamovarBlock(Properties properties) {
        super(properties);
    }

    /**
     * The four facing shapes share their first seventeen boxes and differ only in the last five.
     * The shared boxes are the 8×8×8 central cube, the layers stacked above and below it, and four
     * 1×1 corner pegs at y 0..1. Here the last five boxes sit on the low-x side, around z 8. For
     * example, the first of them covers x 1..2, y 3.75..5.5, z 7.5..8.5.
     */
    private static final VoxelShape EAST_SHAPE = Shapes.or(
            pixelBox(4, 4, 4, 12, 12, 12),
            pixelBox(5, 1, 5, 11, 2, 11),
            pixelBox(5.5, 3, 5.5, 10.5, 4, 10.5),
            pixelBox(6.25, 2, 6.25, 9.75, 3, 9.75),
            pixelBox(4.5, 12, 4.5, 11.5, 13, 11.5),
            pixelBox(4, 13, 4, 12, 14, 12),
            pixelBox(6, 14, 6, 10, 15, 10),
            pixelBox(5.5, 15, 5.5, 10.5, 16, 10.5),
            pixelBox(5.5, 15, 5.5, 10.5, 15, 10.5),
            pixelBox(5.5, 15, 5.5, 10.5, 16, 5.5),
            pixelBox(5.5, 15, 10.5, 10.5, 16, 10.5),
            pixelBox(5.5, 15, 5.5, 5.5, 16, 10.5),
            pixelBox(10.5, 15, 5.5, 10.5, 16, 10.5),
            pixelBox(5, 0, 5, 6, 1, 6),
            pixelBox(5, 0, 10, 6, 1, 11),
            pixelBox(10, 0, 5, 11, 1, 6),
            pixelBox(10, 0, 10, 11, 1, 11),
            pixelBox(1, 3.75, 7.5, 2, 5.5, 8.5),
            pixelBox(2, 4.5, 7.5, 4, 5.5, 8.5),
            pixelBox(3.5, 4, 7, 4, 6, 9),
            pixelBox(1.75, 5.5, 7.5, 2.75, 6, 8.5),
            pixelBox(1.75, 6, 7, 2.75, 6.5, 9)
    );

    /**
     * Mirrors EAST_SHAPE across x = 8 by mapping each of the last five boxes' x to 16 - x, so
     * EAST's x 1..2 box becomes x 14..15 here.
     */
    private static final VoxelShape WEST_SHAPE = Shapes.or(
            pixelBox(4, 4, 4, 12, 12, 12),
            pixelBox(5, 1, 5, 11, 2, 11),
            pixelBox(5.5, 3, 5.5, 10.5, 4, 10.5),
            pixelBox(6.25, 2, 6.25, 9.75, 3, 9.75),
            pixelBox(4.5, 12, 4.5, 11.5, 13, 11.5),
            pixelBox(4, 13, 4, 12, 14, 12),
            pixelBox(6, 14, 6, 10, 15, 10),
            pixelBox(5.5, 15, 5.5, 10.5, 16, 10.5),
            pixelBox(5.5, 15, 5.5, 10.5, 15, 10.5),
            pixelBox(5.5, 15, 5.5, 10.5, 16, 5.5),
            pixelBox(5.5, 15, 10.5, 10.5, 16, 10.5),
            pixelBox(5.5, 15, 5.5, 5.5, 16, 10.5),
            pixelBox(10.5, 15, 5.5, 10.5, 16, 10.5),
            pixelBox(5, 0, 5, 6, 1, 6),
            pixelBox(5, 0, 10, 6, 1, 11),
            pixelBox(10, 0, 5, 11, 1, 6),
            pixelBox(10, 0, 10, 11, 1, 11),
            pixelBox(14, 3.75, 7.5, 15, 5.5, 8.5),
            pixelBox(12, 4.5, 7.5, 14, 5.5, 8.5),
            pixelBox(12, 4, 7, 12.5, 6, 9),
            pixelBox(13.25, 5.5, 7.5, 14.25, 6, 8.5),
            pixelBox(13.25, 6, 7, 14.25, 6.5, 9)
    );

    /**
     * Swaps x and z in WEST_SHAPE's last five boxes, which puts them on the high-z side: WEST's
     * box at x 14..15, z 7.5..8.5 appears here at x 7.5..8.5, z 14..15.
     */
    private static final VoxelShape NORTH_SHAPE = Shapes.or(
            pixelBox(4, 4, 4, 12, 12, 12),
            pixelBox(5, 1, 5, 11, 2, 11),
            pixelBox(5.5, 3, 5.5, 10.5, 4, 10.5),
            pixelBox(6.25, 2, 6.25, 9.75, 3, 9.75),
            pixelBox(4.5, 12, 4.5, 11.5, 13, 11.5),
            pixelBox(4, 13, 4, 12, 14, 12),
            pixelBox(6, 14, 6, 10, 15, 10),
            pixelBox(5.5, 15, 5.5, 10.5, 16, 10.5),
            pixelBox(5.5, 15, 5.5, 10.5, 15, 10.5),
            pixelBox(5.5, 15, 5.5, 10.5, 16, 5.5),
            pixelBox(5.5, 15, 10.5, 10.5, 16, 10.5),
            pixelBox(5.5, 15, 5.5, 5.5, 16, 10.5),
            pixelBox(10.5, 15, 5.5, 10.5, 16, 10.5),
            pixelBox(5, 0, 5, 6, 1, 6),
            pixelBox(5, 0, 10, 6, 1, 11),
            pixelBox(10, 0, 5, 11, 1, 6),
            pixelBox(10, 0, 10, 11, 1, 11),
            pixelBox(7.5, 3.75, 14, 8.5, 5.5, 15),
            pixelBox(7.5, 4.5, 12, 8.5, 5.5, 14),
            pixelBox(7, 4, 12, 9, 6, 12.5),
            pixelBox(7.5, 5.5, 13.25, 8.5, 6, 14.25),
            pixelBox(7, 6, 13.25, 9, 6.5, 14.25)
    );

    /**
     * Swaps x and z in EAST_SHAPE's last five boxes, which puts them on the low-z side, e.g. z
     * 1..2 where EAST has x 1..2.
     */
    private static final VoxelShape SOUTH_SHAPE = Shapes.or(
            pixelBox(4, 4, 4, 12, 12, 12),
            pixelBox(5, 1, 5, 11, 2, 11),
            pixelBox(5.5, 3, 5.5, 10.5, 4, 10.5),
            pixelBox(6.25, 2, 6.25, 9.75, 3, 9.75),
            pixelBox(4.5, 12, 4.5, 11.5, 13, 11.5),
            pixelBox(4, 13, 4, 12, 14, 12),
            pixelBox(6, 14, 6, 10, 15, 10),
            pixelBox(5.5, 15, 5.5, 10.5, 16, 10.5),
            pixelBox(5.5, 15, 5.5, 10.5, 15, 10.5),
            pixelBox(5.5, 15, 5.5, 10.5, 16, 5.5),
            pixelBox(5.5, 15, 10.5, 10.5, 16, 10.5),
            pixelBox(5.5, 15, 5.5, 5.5, 16, 10.5),
            pixelBox(10.5, 15, 5.5, 10.5, 16, 10.5),
            pixelBox(5, 0, 5, 6, 1, 6),
            pixelBox(5, 0, 10, 6, 1, 11),
            pixelBox(10, 0, 5, 11, 1, 6),
            pixelBox(10, 0, 10, 11, 1, 11),
            pixelBox(7.5, 3.75, 1, 8.5, 5.5, 2),
            pixelBox(7.5, 4.5, 2, 8.5, 5.5, 4),
            pixelBox(7, 4, 3.5, 9, 6, 4),
            pixelBox(7.5, 5.5, 1.75, 8.5, 6, 2.75),
            pixelBox(7, 6, 1.75, 9, 6.5, 2.75)
    );

    /**
     * Divides by 16 because Shapes.box takes fractions of a block; 4 and 12 become 0.25 and 0.75.
     * It must be static because the shape fields call it during class initialisation.
     */
    private static VoxelShape pixelBox(double x1, double y1, double z1, double x2, double y2, double z2) {
        return Shapes.box(x1 / 16.0, y1 / 16.0, z1 / 16.0, x2 / 16.0, y2 / 16.0, z2 / 16.0);
    }

    @Override
    public VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        Direction direction = state.getValue(FACING);
        // FACING only holds horizontal values, so the default branch is reached only for NORTH.
        // Every call returns a prebuilt constant and never builds a new shape.
        return switch (direction) {
            case EAST -> EAST_SHAPE;
            case SOUTH -> SOUTH_SHAPE;
            case WEST -> WEST_SHAPE;
            default -> NORTH_SHAPE; // NORTH by default
        };
    }

    @Nullable
    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // Stores the direction the player faces, not its opposite, so a player looking east gets
        // an EAST state and EAST_SHAPE.
        return this.defaultBlockState().setValue(FACING, context.getHorizontalDirection());
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        super.createBlockStateDefinition(builder);
        // Without this line the states would lack FACING, and setValue in getStateForPlacement and
        // getValue in getShape would both throw.
        builder.add(FACING);
    }
}
