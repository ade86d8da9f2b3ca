/*
 * A horizontally facing, flammable block with three shape variants (flat, middle with axle, long
 * axle), tracked by the VARIANT state property. Placement takes the facing from the player and
 * starts at variant 0. Using the block with an empty hand steps the variant forward. getShape
 * reads facing and variant from the state and returns one of twelve prebuilt shapes.
 */
package net.dorvitro.vintage.block.custom;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

public class WheelBlock extends HorizontalDirectionalBlock {
    public static final DirectionProperty FACING = HorizontalDirectionalBlock.FACING;
    /**
     * Holds 0 to 2. getShape treats any value other than 0 and 1 as the long-axle case, and
     * cycling from 2 wraps back to 0.
     */
    public static final IntegerProperty VARIANT = IntegerProperty.create("variant", 0, 2);
    /**
     * Built by simpleCodec from the Properties constructor and handed out by codec() below.
     */
    public static final MapCodec<WheelBlock> CODEC = simpleCodec(WheelBlock::new);

    @Override
    protected MapCodec<? extends HorizontalDirectionalBlock> codec() {
        return CODEC;
    }

    public WheelBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    // Variant 0: flat wheel against the block side
    private static final VoxelShape SOUTH_SHAPE = pixelBox(0, 0, 14, 16, 16, 16);
    /**
     * Each flat shape is a 2-pixel slab on one face. For example, NORTH spans z 0 to 2 pixels,
     * which is 0 to 0.125 of a block.
     */
    private static final VoxelShape NORTH_SHAPE = pixelBox(0, 0, 0, 16, 16, 2);
    private static final VoxelShape WEST_SHAPE =  pixelBox(0, 0, 0, 2, 16, 16);
    private static final VoxelShape EAST_SHAPE = pixelBox(14, 0, 0, 16, 16, 16);

    // Variant 1: wheel in the middle with an axle
    private static final VoxelShape SOUTH_SHAPE_MID = Shapes.or(
        pixelBox(0.0, 0.0, 7.0, 16.0, 16.0, 9.0),
        pixelBox(7.0, 7.0, 7.0, 9.0, 9.0, 16.0)
    );

    /**
     * The disc sits at 7 to 9 pixels in the block's middle, and the 2-by-2 axle runs from it to
     * one face. For NORTH that is z 0 to 9, and for SOUTH it is z 7 to 16.
     */
    private static final VoxelShape NORTH_SHAPE_MID = Shapes.or(
        pixelBox(0.0, 0.0, 7.0, 16.0, 16.0, 9.0),
        pixelBox(7.0, 7.0, 0.0, 9.0, 9.0, 9.0)
    );

    private static final VoxelShape WEST_SHAPE_MID = Shapes.or(
        pixelBox(7.0, 0.0, 0.0, 9.0, 16.0, 16.0),
        pixelBox(0.0, 7.0, 7.0, 9.0, 9.0, 9.0)
    );

    private static final VoxelShape EAST_SHAPE_MID = Shapes.or(
        pixelBox(7.0, 0.0, 0.0, 9.0, 16.0, 16.0),
        pixelBox(7.0, 7.0, 7.0, 16.0, 9.0, 9.0)
    );

    // Variant 2: wheel on a long axle
    private static final VoxelShape SOUTH_SHAPE_LONG = Shapes.or(
        pixelBox(0.0, 0.0, 0.5, 16.0, 16.0, 2.5),
        pixelBox(7.0, 7.0, 0.5, 9.0, 9.0, 16.0)
    );

    /**
     * The disc is pushed toward the side opposite the facing (z 13.5 to 15.5 for NORTH), and the
     * axle spans almost the whole block, from 0.5 to 16.
     */
    private static final VoxelShape NORTH_SHAPE_LONG = Shapes.or(
        pixelBox(0.0, 0.0, 13.5, 16.0, 16.0, 15.5),
        pixelBox(7.0, 7.0, 0.5, 9.0, 9.0, 16.0)
    );

    private static final VoxelShape WEST_SHAPE_LONG = Shapes.or(
        pixelBox(13.5, 0.0, 0.0, 15.5, 16.0, 16.0),
        pixelBox(0.5, 7.0, 7.0, 16.0, 9.0, 9.0)
    );

    private static final VoxelShape EAST_SHAPE_LONG = Shapes.or(
        pixelBox(0.5, 0.0, 0.0, 2.5, 16.0, 16.0),
        pixelBox(0.5, 7.0, 7.0, 16.0, 9.0, 9.0)
    );

    @Override
    public VoxelShape getShape(BlockState state, BlockGetter level,
                               BlockPos pos,
                               CollisionContext context) {
        // Both values come from the state alone, so no block entity is needed, and the same static
        // shapes are shared by every placed wheel.
        Direction direction = state.getValue(FACING);
        int variant = state.getValue(VARIANT);

        if (variant == 0) {
            return switch (direction) {
                case NORTH -> NORTH_SHAPE;
                case EAST -> EAST_SHAPE;
                case SOUTH -> SOUTH_SHAPE;
                case WEST -> WEST_SHAPE;
                // A switch expression over Direction must be exhaustive, so a default arm is
                // required. FACING itself only takes the four horizontal values.
                default -> NORTH_SHAPE;
            };
        } else if (variant == 1) {
            return switch (direction) {
                case NORTH -> NORTH_SHAPE_MID;
                case EAST -> EAST_SHAPE_MID;
                case SOUTH -> SOUTH_SHAPE_MID;
                case WEST -> WEST_SHAPE_MID;
                default -> NORTH_SHAPE_MID;
            };
        } else {
            // Reached for variant 2, the only value left in the 0 to 2 range.
            return switch (direction) {
                case NORTH -> NORTH_SHAPE_LONG;
                case EAST -> EAST_SHAPE_LONG;
                case SOUTH -> SOUTH_SHAPE_LONG;
                case WEST -> WEST_SHAPE_LONG;
                default -> NORTH_SHAPE_LONG;
            };
        }
    }

    /**
     * Shapes.box works in block units, so each pixel coordinate is divided by 16. For example, 14
     * becomes 0.875 and 0.5 becomes 0.03125. The first three arguments are the min corner and the
     * last three the max corner.
     */
    private static VoxelShape pixelBox(double x1, double y1, double z1, double x2, double y2, double z2) {
        return Shapes.box(
                x1 / 16.0,  // Convert pixels to block coordinates (0-1 range)
                y1 / 16.0,
                z1 / 16.0,
                x2 / 16.0,
                y2 / 16.0,
                z2 / 16.0
        );
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos,
                                               Player player, BlockHitResult hit) {
        // cycle moves VARIANT to its next value, so 0 becomes 1, 1 becomes 2, and 2 becomes 0.
        // UPDATE_ALL notifies neighbours and sends the new state to clients, so the changed shape
        // appears there.
        BlockState newState = state.cycle(VARIANT);
        level.setBlock(pos, newState, Block.UPDATE_ALL);
        return InteractionResult.SUCCESS;
    }

    @Nullable
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // The facing is the placing player's horizontal look direction. The variant is reset to 0
        // so every new wheel starts flat.
        return this.defaultBlockState()
                .setValue(FACING, context.getHorizontalDirection())
                .setValue(VARIANT, 0);
    }

    // Register the FACING and VARIANT properties
    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        super.createBlockStateDefinition(builder);
        // Both properties must be registered here for getValue and setValue on them to work on
        // this block's states.
        builder.add(FACING, VARIANT);
    }

    @Override
    public boolean isFlammable(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
        return true;
    }

    /**
     * Flammability and fire spread speed are both 5, the same for every state and every side.
     */
    @Override
    public int getFlammability(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
        return 5;
    }

    @Override
    public int getFireSpreadSpeed(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
        return 5;
    }
}
