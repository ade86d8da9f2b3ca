/*
 * Defines a thin block that can face four directions and whose outline is a cross lying flat
 * against one face of its cell. Placement records the player's horizontal facing in FACING.
 * getShape maps that value to one of four static shapes, each made of three boxes one pixel deep
 * that sit on the face the player was looking toward.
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

public class SmallCrossBlock extends HorizontalDirectionalBlock {
    public static final DirectionProperty FACING = HorizontalDirectionalBlock.FACING;
    public static final MapCodec<SmallCrossBlock> CODEC = simpleCodec(SmallCrossBlock::new);

    @Override
    protected MapCodec<? extends HorizontalDirectionalBlock> codec() {
        return CODEC;
    }

    public SmallCrossBlock(Properties properties) {
        super(properties);
    }

    /**
     * Three boxes at z 0..1, flush with the north face and centred on x 8: a 2-wide upright from y
     * 2.5 to 13.5, a 6-wide bar across y 9..11, and a 3-wide bar across y 11.75..12.75.
     */
    private static final VoxelShape NORTH_SHAPE = Shapes.or(
            pixelBox(7.0D, 2.5D, 0.0D, 9.0D, 13.5D, 1.0D), // The Pole
            pixelBox(5.0D, 9.0D, 0.0D, 11.0D, 11.0D, 1.0D),
            pixelBox(6.5D, 11.75D, 0.0D, 9.5D, 12.75D, 1.0D)
    );

    /**
     * Uses the north boxes with the same x and y, moved to z 15..16 against the south face.
     */
    private static final VoxelShape SOUTH_SHAPE = Shapes.or(
            pixelBox(7.0D, 2.5D, 15.0D, 9.0D, 13.5D, 16.0D),
            pixelBox(5.0D, 9.0D, 15.0D, 11.0D, 11.0D, 16.0D),
            pixelBox(6.5D, 11.75D, 15.0D, 9.5D, 12.75D, 16.0D)
    );
    /**
     * Uses the north boxes with x and z swapped, so the upright becomes x 0..1, z 7..9; EAST below
     * uses x 15..16 instead.
     */
    private static final VoxelShape WEST_SHAPE = Shapes.or(
            pixelBox(0.0D, 2.5D, 7.0D, 1.0D, 13.5D, 9.0D),
            pixelBox(0.0D, 9.0D, 5.0D, 1.0D, 11.0D, 11.0D),
            pixelBox(0.0D, 11.75D, 6.5D, 1.0D, 12.75D, 9.5D)
    );
    private static final VoxelShape EAST_SHAPE = Shapes.or(
            pixelBox(15.0D, 2.5D, 7.0D, 16.0D, 13.5D, 9.0D),
            pixelBox(15.0D, 9.0D, 5.0D, 16.0D, 11.0D, 11.0D),
            pixelBox(15.0D, 11.75D, 6.5D, 16.0D, 12.75D, 9.5D)
    );

    @Override
    public VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        Direction direction = state.getValue(FACING);
        // A player looking south places a SOUTH state, so the cross lies on the far side of the
        // cell at z 15..16.
        return switch (direction) {
            case EAST -> EAST_SHAPE;
            case SOUTH -> SOUTH_SHAPE;
            case WEST -> WEST_SHAPE;
            default -> NORTH_SHAPE; // NORTH by default
        };
    }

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
