/*
 * A wall-hung painting block whose state holds a horizontal facing and a variant number from 0 to
 * 12. Placement takes the facing from the placing player and picks a random variant.
 * Right-clicking steps the variant forward, or backward while crouching. The outline is a
 * one-pixel slab that follows the facing. Nothing else in the class reads the variant: it lives
 * only in the block state. The block also reports itself as burnable on every side.
 */
package net.dorvitro.vintage.block.custom;

import com.mojang.serialization.MapCodec;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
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
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

public class PaintingGalleryBlock extends HorizontalDirectionalBlock {
    public static final DirectionProperty FACING = HorizontalDirectionalBlock.FACING;
    /**
     * Thirteen values, 0 through 12. The modulus 13 in useWithoutItem must stay equal to this
     * upper bound plus one, or setValue would be handed a number outside the property's range.
     */
    public static final IntegerProperty VARIANT = IntegerProperty.create("variant", 0, 12);

    public static final MapCodec<PaintingGalleryBlock> CODEC = simpleCodec(PaintingGalleryBlock::new);

    @Override
    protected MapCodec<? extends HorizontalDirectionalBlock> codec() {
        return CODEC;
    }

    public PaintingGalleryBlock(Properties properties) {
        super(properties);
    }

    /**
     * Each shape is a full 16x16 face one pixel thick, pressed against the side its facing names.
     * For example, SOUTH spans z from 15/16 to 16/16, that is 0.9375 to 1.0.
     */
    private static final VoxelShape SOUTH_SHAPE = pixelBox(0, 0, 15, 16, 16, 16);
    private static final VoxelShape NORTH_SHAPE = pixelBox(0, 0, 0, 16, 16, 1);
    private static final VoxelShape WEST_SHAPE = pixelBox(0, 0, 0, 1, 16, 16);
    private static final VoxelShape EAST_SHAPE = pixelBox(15, 0, 0, 16, 16, 16);

    @Override
    public VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        Direction direction = state.getValue(FACING);

        // Direction also has UP and DOWN, so this switch expression needs a default to compile.
        // FACING holds only horizontal values, so no valid state reaches it.
        return switch (direction) {
            case NORTH -> NORTH_SHAPE;
            case EAST  -> EAST_SHAPE;
            case SOUTH -> SOUTH_SHAPE;
            case WEST  -> WEST_SHAPE;
            default -> NORTH_SHAPE;
        };
    }

    /**
     * Turns pixel coordinates on a 0–16 grid into block-relative units by dividing by 16.0, so 15
     * becomes 0.9375.
     */
    private static VoxelShape pixelBox(int x1, int y1, int z1, int x2, int y2, int z2) {
        return Shapes.box(
                x1 / 16.0, y1 / 16.0, z1 / 16.0,
                x2 / 16.0, y2 / 16.0, z2 / 16.0
        );
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
        int currentVariant = state.getValue(VARIANT);
        int newVariant;

        // Crouching cycles backwards through the variants
        if (player.isCrouching()) {
            // Adding 13 before the modulus keeps the result non-negative. From 0 this gives (0 - 1
            // + 13) % 13 = 12, whereas Java's % alone would give -1. Going forward, 12 wraps to
            // (12 + 1) % 13 = 0.
            newVariant = (currentVariant - 1 + 13) % 13;
        } else {
            newVariant = (currentVariant + 1) % 13;
        }

        BlockState newState = state.setValue(VARIANT, newVariant);
        // UPDATE_ALL combines notifying neighbours (1) with sending the change to clients (2).
        level.setBlock(pos, newState, Block.UPDATE_ALL);

        return InteractionResult.SUCCESS;
    }

    @Nullable
    @Override
    public BlockState getStateForPlacement(BlockPlaceContext pContext) {
        Random random = new Random();
        // nextInt(13) returns a value from 0 to 12, so every variant can be placed.
        int variant = random.nextInt(13);

        // FACING follows the player's horizontal look direction. A player looking north therefore
        // gets NORTH_SHAPE, with the slab on the z = 0 side.
        return this.defaultBlockState()
                .setValue(FACING, pContext.getHorizontalDirection())
                .setValue(VARIANT, variant);
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> pBuilder) {
        super.createBlockStateDefinition(pBuilder);
        // Both properties must be registered here. getValue on an unregistered property throws, so
        // dropping either one breaks getShape or useWithoutItem.
        pBuilder.add(FACING, VARIANT);
    }

    /**
     * Fire behaviour is the same constant for every state and side, and the block's state is never
     * consulted.
     */
    @Override
    public boolean isFlammable(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
        return true;
    }

    @Override
    public int getFlammability(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
        return 5;
    }

    @Override
    public int getFireSpreadSpeed(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
        return 5;
    }
}
