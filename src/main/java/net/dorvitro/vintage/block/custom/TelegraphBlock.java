/*
 * Defines a block that can face four directions and plays a short click whenever it is used with
 * an empty hand. Placement stores the player's horizontal facing, and getShape picks one of four
 * prebuilt outlines from it. These outlines reach up to y 21.25 of 16, above the top of the cell.
 * useWithoutItem picks a click sound, varies its pitch slightly and plays it at the block.
 */
package net.dorvitro.vintage.block.custom;

import com.mojang.serialization.MapCodec;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.dorvitro.vintage.sound.ModSounds;

import org.jetbrains.annotations.Nullable;

public class TelegraphBlock extends HorizontalDirectionalBlock {
    public static final DirectionProperty FACING = HorizontalDirectionalBlock.FACING;
    public static final MapCodec<TelegraphBlock> CODEC = simpleCodec(TelegraphBlock::new);

    @Override
    protected MapCodec<? extends HorizontalDirectionalBlock> codec() {
        return CODEC;
    }

    public TelegraphBlock(Properties properties) {
        super(properties);
    }

    /**
     * Twelve boxes make this shape. Four 3×3 corner columns run from y 0 to 12, and a full 16×16
     * layer covers y 12..15. A top layer at y 15..16 is made of three boxes that leave x 3..12, z
     * 0..3 open, and smaller boxes stand above y 16.
     */
    private static final VoxelShape SOUTH_SHAPE = Shapes.or(
            pixelBox(0, 15, 0, 3, 16, 16),
            pixelBox(3, 15, 3, 12, 16, 16),
            pixelBox(12, 15, 0, 16, 16, 16),
            pixelBox(0, 12, 0, 16, 15, 16),
            pixelBox(3, 16, 8, 13, 20, 12),
            pixelBox(0.65, 17.25, 7, 3.35, 21.25, 8),
            pixelBox(0, 17.9, 7, 4, 20.6, 8),
            pixelBox(2.95, 2.75, 7.9, 6.95, 12, 11.9),
            pixelBox(12, 0, 12, 15, 12, 15),
            pixelBox(12, 0, 1, 15, 12, 4),
            pixelBox(1, 0, 1, 4, 12, 4),
            pixelBox(1, 0, 12, 4, 12, 15)
    );


    /**
     * Turns SOUTH_SHAPE half a turn by mapping x to 16 - x and z to 16 - z. SOUTH's box at x
     * 2.95..6.95, z 7.9..11.9 therefore lands at x 9.05..13.05, z 4.1..8.1, and the open strip
     * moves to z 13..16.
     */
    private static final VoxelShape NORTH_SHAPE = Shapes.or(
            pixelBox(13, 15, 0, 16, 16, 16),
            pixelBox(4, 15, 0, 13, 16, 13),
            pixelBox(0, 15, 0, 4, 16, 16),
            pixelBox(0, 12, 0, 16, 15, 16),
            pixelBox(3, 16, 4, 13, 20, 8),
            pixelBox(12.65, 17.25, 8, 15.35, 21.25, 9),
            pixelBox(12, 17.9, 8, 16, 20.6, 9),
            pixelBox(9.05, 2.75, 4.1, 13.05, 12, 8.1),
            pixelBox(1, 0, 1, 4, 12, 4),
            pixelBox(1, 0, 12, 4, 12, 15),
            pixelBox(12, 0, 12, 15, 12, 15),
            pixelBox(12, 0, 1, 15, 12, 4)
    );


    /**
     * Turns SOUTH_SHAPE a quarter turn: each box's new x is its old z and its new z is 16 minus
     * its old x. The open strip therefore moves to x 0..3, z 4..13.
     */
    private static final VoxelShape EAST_SHAPE = Shapes.or(
            pixelBox(0, 15, 13, 16, 16, 16),
            pixelBox(3, 15, 4, 16, 16, 13),
            pixelBox(0, 15, 0, 16, 16, 4),
            pixelBox(0, 12, 0, 16, 15, 16),
            pixelBox(8, 16, 3, 12, 20, 13),
            pixelBox(7, 17.25, 12.65, 8, 21.25, 15.35),
            pixelBox(7, 17.9, 12, 8, 20.6, 16),
            pixelBox(7.9, 2.75, 9.05, 11.9, 12, 13.05),
            pixelBox(12, 0, 1, 15, 12, 4),
            pixelBox(1, 0, 1, 4, 12, 4),
            pixelBox(1, 0, 12, 4, 12, 15),
            pixelBox(12, 0, 12, 15, 12, 15)
    );



    /**
     * Turns SOUTH_SHAPE the other way, with the new x equal to 16 minus the old z and the new z
     * equal to the old x, which leaves x 13..16, z 3..12 open.
     */
    private static final VoxelShape WEST_SHAPE = Shapes.or(
            pixelBox(0, 15, 0, 16, 16, 3),
            pixelBox(0, 15, 3, 13, 16, 12),
            pixelBox(0, 15, 12, 16, 16, 16),
            pixelBox(0, 12, 0, 16, 15, 16),
            pixelBox(4, 16, 3, 8, 20, 13),
            pixelBox(8, 17.25, 0.65, 9, 21.25, 3.35),
            pixelBox(8, 17.9, 0, 9, 20.6, 4),
            pixelBox(4.1, 2.75, 2.95, 8.1, 12, 6.95),
            pixelBox(1, 0, 12, 4, 12, 15),
            pixelBox(12, 0, 12, 15, 12, 15),
            pixelBox(12, 0, 1, 15, 12, 4),
            pixelBox(1, 0, 1, 4, 12, 4)
    );



    /**
     * Values above 16 give fractions above 1; for example 21.25 / 16 is about 1.33, which lifts
     * the outline past the block top.
     */
    private static VoxelShape pixelBox(double x1, double y1, double z1, double x2, double y2, double z2) {
        return Shapes.box(x1 / 16.0, y1 / 16.0, z1 / 16.0, x2 / 16.0, y2 / 16.0, z2 / 16.0);
    }

    @Override
    public VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        Direction direction = state.getValue(FACING);
        return switch (direction) {
            case NORTH -> NORTH_SHAPE;
            case EAST -> EAST_SHAPE;
            case SOUTH -> SOUTH_SHAPE;
            case WEST -> WEST_SHAPE;
            default -> NORTH_SHAPE; // NORTH by default, should never happen
        };
    }

    /**
     * nextInt(3) yields 0, 1 or 2. Case 0 selects TELEGRAPH_CLICK1, while 1 and 2 both select
     * TELEGRAPH_CLICK2, so the second sound comes up about two times in three.
     */
    private SoundEvent getRandomClickSound() {
        Random random = new Random();
        int clickIndex = random.nextInt(3);
        return switch (clickIndex) {
            case 0 -> ModSounds.TELEGRAPH_CLICK1.get();
            case 1 -> ModSounds.TELEGRAPH_CLICK2.get();
            default -> ModSounds.TELEGRAPH_CLICK2.get();
        };
    }

    private final Random random = new Random();

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
        SoundEvent selectedSound = getRandomClickSound();
        // The bound 1.05F - 0.95F is about 0.1, so nextFloat returns a value in [0, 0.1) and the
        // pitch falls in [0.95, 1.05).
        float pitch = this.random.nextFloat(1.05F - 0.95F) + 0.95F;

        if (selectedSound != null) {
            // Passing null as the player excludes nobody from hearing it, and volume 0.1F is a
            // tenth of full volume.
            level.playSound(null, pos, selectedSound, SoundSource.BLOCKS, 0.1F, pitch);
        }

        // sidedSuccess gives SUCCESS on the client and CONSUME on the server, so both sides treat
        // the use as handled.
        return InteractionResult.sidedSuccess(level.isClientSide);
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
