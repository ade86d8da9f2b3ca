/*
 * Defines a block that points in one of eight EightDirection values and sits either against an
 * edge of its cell or in the centre. Placement turns it opposite to the player's look direction
 * and leaves it uncentered. A plain use steps the direction with getNext, and a crouching use
 * toggles CENTERED. The outline comes from sixteen fixed boxes indexed by direction and centering.
 * Structure rotation works through each direction's angle.
 */
package net.dorvitro.vintage.block.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

public class HolyIconBlock extends Block {
    /**
     * Serialized as "direction"; the property accepts every EightDirection constant.
     */
    public static final EnumProperty<EightDirection> DIRECTION = EnumProperty.create("direction", EightDirection.class);
    public static final BooleanProperty CENTERED = BooleanProperty.create("centered");

    public HolyIconBlock(Properties settings) {
        super(settings);
        this.registerDefaultState(this.stateDefinition.any()
                .setValue(DIRECTION, EightDirection.NORTH)
                .setValue(CENTERED, false)
        );
    }

    /**
     * Uncentered boxes hug one edge. With pixel z growing southward, NORTH fills z 11–16, the
     * south edge, and diagonals fill a 7×7 corner.
     */
    private static final VoxelShape NORTH_SHAPE = pixelBox(4, 0, 11, 12, 9, 16);
    private static final VoxelShape NORTH_EAST_SHAPE = pixelBox(0, 0, 9, 7, 10, 16);
    private static final VoxelShape EAST_SHAPE = pixelBox(0, 0, 4, 5, 9, 12);
    private static final VoxelShape SOUTH_EAST_SHAPE = pixelBox(0, 0, 0, 7, 9, 7);
    private static final VoxelShape SOUTH_SHAPE = pixelBox(4, 0, 0, 12, 9, 5);
    private static final VoxelShape SOUTH_WEST_SHAPE = pixelBox(9, 0, 0, 16, 9, 7);
    private static final VoxelShape WEST_SHAPE = pixelBox(11, 0, 4, 16, 9, 12);
    private static final VoxelShape NORTH_WEST_SHAPE = pixelBox(9, 0, 9, 16, 9, 16);

    /**
     * Centered boxes sit mid-cell; all four diagonals share the same 6×10×6 column from 5 to 11.
     */
    private static final VoxelShape CENTER_NORTH_SHAPE = pixelBox(4, 0, 6, 12, 9, 11);
    private static final VoxelShape CENTER_NORTH_EAST_SHAPE = pixelBox(5, 0, 5, 11, 10, 11);
    private static final VoxelShape CENTER_EAST_SHAPE = pixelBox(6, 0, 4, 11, 9, 12);
    private static final VoxelShape CENTER_SOUTH_EAST_SHAPE = pixelBox(5, 0, 5, 11, 10, 11);
    private static final VoxelShape CENTER_SOUTH_SHAPE = pixelBox(4, 0, 5, 12, 9, 10);
    private static final VoxelShape CENTER_SOUTH_WEST_SHAPE = pixelBox(5, 0, 5, 11, 10, 11);
    private static final VoxelShape CENTER_WEST_SHAPE = pixelBox(5, 0, 4, 10, 9, 12);
    private static final VoxelShape CENTER_NORTH_WEST_SHAPE = pixelBox(5, 0, 5, 11, 10, 11);

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        super.createBlockStateDefinition(builder);
        builder.add(DIRECTION, CENTERED);
    }

    @Nullable
    @Override
    public BlockState getStateForPlacement(BlockPlaceContext ctx) {
        //Direccion opuesta a mirada del jugador
        Direction facing = ctx.getHorizontalDirection().getOpposite();
        // Only cardinal values come out of placement; diagonals are reached only by using the
        // block. For example, a player looking east gives WEST.
        EightDirection direction = getEightDirectionFromFacing(facing);

        //Ubicacion sin centrar
        return this.defaultBlockState().setValue(DIRECTION, direction).setValue(CENTERED, false);
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
        BlockState newState;

        // Crouching takes priority: it only flips CENTERED and leaves DIRECTION as it was.
        if (player.isCrouching()) {
            //Cambiar estado centrado
            newState = state.cycle(CENTERED);
        } else {
            //Rotacion de 45º
            EightDirection current = state.getValue(DIRECTION);
            // One use advances exactly one getNext step, so a full cycle needs as many uses as
            // getNext takes to return to the start.
            EightDirection next = current.getNext();
            newState = state.setValue(DIRECTION, next);
        }

        // UPDATE_ALL sends the new state to clients. SUCCESS is returned on both sides rather than
        // a sided result.
        level.setBlock(pos, newState, Block.UPDATE_ALL);
        return InteractionResult.SUCCESS;
    }

    @Override
    public VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        EightDirection direction = state.getValue(DIRECTION);
        boolean centered = state.getValue(CENTERED);

        // Both switch expressions are exhaustive over EightDirection with no default, so a new
        // constant stops them from compiling until it has shapes.
        if (centered) {
            return switch (direction) {
                case NORTH -> CENTER_NORTH_SHAPE;
                case NORTH_EAST -> CENTER_NORTH_EAST_SHAPE;
                case EAST -> CENTER_EAST_SHAPE;
                case SOUTH_EAST -> CENTER_SOUTH_EAST_SHAPE;
                case SOUTH -> CENTER_SOUTH_SHAPE;
                case SOUTH_WEST -> CENTER_SOUTH_WEST_SHAPE;
                case WEST -> CENTER_WEST_SHAPE;
                case NORTH_WEST -> CENTER_NORTH_WEST_SHAPE;
            };

        } else {
            return switch (direction) {
                case NORTH -> NORTH_SHAPE;
                case NORTH_EAST -> NORTH_EAST_SHAPE;
                case EAST -> EAST_SHAPE;
                case SOUTH_EAST -> SOUTH_EAST_SHAPE;
                case SOUTH -> SOUTH_SHAPE;
                case SOUTH_WEST -> SOUTH_WEST_SHAPE;
                case WEST -> WEST_SHAPE;
                case NORTH_WEST -> NORTH_WEST_SHAPE;
            };
        }
    }

    @Override
    public BlockState rotate(BlockState state, Rotation rotation) {
        EightDirection current = state.getValue(DIRECTION);
        // Converts the rotation to clockwise degrees; counterclockwise 90 is expressed as 270.
        int rotationAngle = switch (rotation) {
            case NONE -> 0;
            case CLOCKWISE_90 -> 90;
            case CLOCKWISE_180 -> 180;
            case COUNTERCLOCKWISE_90 -> 270;
        };

        // Modulo keeps the sum under 360. For example, an angle of 315 with COUNTERCLOCKWISE_90
        // gives 585 % 360 = 225.
        int newAngle = (current.getAngle() + rotationAngle) % 360;
        EightDirection newDirection = getEightDirectionFromAngle(newAngle);
        return state.setValue(DIRECTION, newDirection);
    }

    private EightDirection getEightDirectionFromFacing(Direction facing) {
        return switch (facing) {
            case NORTH -> EightDirection.NORTH;
            case EAST -> EightDirection.EAST;
            case SOUTH -> EightDirection.SOUTH;
            case WEST -> EightDirection.WEST;
            default -> EightDirection.NORTH;
        };
    }

    /**
     * Linear search over all constants for an exact angle match; any angle no constant reports
     * falls back to NORTH.
     */
    private EightDirection getEightDirectionFromAngle(int angle) {
        for (EightDirection dir : EightDirection.values()) {
            if (dir.getAngle() == angle) return dir;
        }
        return EightDirection.NORTH;
    }

    /**
     * Whole-pixel version of the 0–16 to block-unit conversion; each coordinate is divided by
     * 16.0, so 11 becomes 0.6875.
     */
    private static VoxelShape pixelBox(int x1, int y1, int z1, int x2, int y2, int z2) {
        return Shapes.box(x1/16.0, y1/16.0, z1/16.0, x2/16.0, y2/16.0, z2/16.0);
    }
}
