/*
 * Defines a faucet block whose state holds a horizontal facing and an OPEN flag, and which owns a
 * FaucetBlockEntity ticked through the FAUCET_BE type. Placement turns it toward the player's
 * horizontal look direction and always starts it closed. Using it with an empty hand flips OPEN
 * and plays one of two twist sounds. The outline is picked from eight prebuilt voxel unions, keyed
 * by facing and OPEN. Breaking or replacing an open faucet plays a leak-stop sound before the
 * normal removal runs.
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
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.dorvitro.vintage.block.entity.FaucetBlockEntity;
import net.dorvitro.vintage.block.entity.ModBlockEntities;
import net.dorvitro.vintage.sound.ModSounds;

import org.jetbrains.annotations.Nullable;

public class FaucetBlock extends BaseEntityBlock {
    /**
     * Reuses the vanilla horizontal facing property, so FACING only ever holds NORTH, EAST, SOUTH
     * or WEST; the default branches in the switches below cannot be reached by a valid state.
     */
    public static final DirectionProperty FACING = HorizontalDirectionalBlock.FACING;
    public static final BooleanProperty OPEN = BlockStateProperties.OPEN;

    /**
     * The codec rebuilds the block from its Properties alone through the constructor, and codec()
     * hands it to the BaseEntityBlock serialization contract.
     */
    public static final MapCodec<FaucetBlock> CODEC = simpleCodec(FaucetBlock::new);
    @Override
    protected MapCodec<? extends BaseEntityBlock> codec() {
        return CODEC;
    }

    /**
     * Used only to choose the twist sound; it is not seeded from the level, so the choice cannot
     * be reproduced from world state.
     */
    private final Random random = new Random();

    public FaucetBlock(Properties properties) {
        super(properties);
        // Closed and facing north by default; getStateForPlacement replaces FACING with the
        // player's direction.
        this.registerDefaultState(this.stateDefinition.any()
                .setValue(FACING, Direction.NORTH)
                .setValue(OPEN, false));
    }

    // Orientación sur
    private static final VoxelShape SOUTH_SHAPE = Shapes.or(
            pixelBox(7, 3, 14, 9, 8, 16),  // Base
            pixelBox(7, 5, 10, 9, 7, 14),  // Cuerpo
            pixelBox(7, 5, 10, 9, 7, 14),  // Cuerpo
            pixelBox(7, 4, 8, 9, 6, 10),   // Cuello
            pixelBox(7.5, 7, 10.5, 8.5, 7.5, 11.5), // Hendidura
            pixelBox(7.5, 7.5, 9.5, 8.5, 8.5, 12.5), // Salida
            pixelBox(7, 6, 9, 9, 7, 10)     // Cuello superior
    );

    // Norte (mira al norte)
    private static final VoxelShape NORTH_SHAPE = Shapes.or(
            pixelBox(7, 3, 0, 9, 8, 2),   // Base
            pixelBox(7, 5, 2, 9, 7, 6),    // Cuerpo
            pixelBox(7, 5, 2, 9, 7, 6),    // Cuerpo
            pixelBox(7, 4, 6, 9, 6, 8),    // Cuello
            pixelBox(7.5, 7, 4.5, 8.5, 7.5, 5.5), // Hendidura
            pixelBox(7.5, 7.5, 3.5, 8.5, 8.5, 6.5), // Salida
            pixelBox(7, 6, 6, 9, 7, 7)      // Cuello superior
    );

    // Este (mira al este)
    private static final VoxelShape EAST_SHAPE = Shapes.or(
            pixelBox(14, 3, 7, 16, 8, 9),  // Base
            pixelBox(10, 5, 7, 14, 7, 9),  // Cuerpo
            pixelBox(10, 5, 7, 14, 7, 9),  // Cuerpo
            pixelBox(8, 4, 7, 10, 6, 9),    // Cuello
            pixelBox(10.5, 7, 7.5, 11.5, 7.5, 8.5), // Hendidura
            pixelBox(9.5, 7.5, 7.5, 12.5, 8.5, 8.5), // Salida
            pixelBox(9, 6, 7, 10, 7, 9)     // Cuello superior
    );

    // Oeste (mira al oeste)
    private static final VoxelShape WEST_SHAPE = Shapes.or(
            pixelBox(0, 3, 7, 2, 8, 9),   // Base
            pixelBox(2, 5, 7, 6, 7, 9),    // Cuerpo
            pixelBox(2, 5, 7, 6, 7, 9),    // Cuerpo
            pixelBox(6, 4, 7, 8, 6, 9),    // Cuello
            pixelBox(4.5, 7, 7.5, 5.5, 7.5, 8.5), // Hendidura
            pixelBox(3.5, 7.5, 7.5, 6.5, 8.5, 8.5), // Salida
            pixelBox(6, 6, 7, 7, 7, 9)      // Cuello superior
    );

    /**
     * The open variants differ from the closed ones only in the spout box. Closed south runs
     * 9.5–12.5 along z, while open south spans 6.5–9.5 across x and only 10.5–11.5 along z. The
     * spout so turns crosswise when opened, and the outline changes with OPEN.
     */
    private static final VoxelShape OPEN_SOUTH_SHAPE = Shapes.or(
            pixelBox(7, 3, 14, 9, 8, 16),  // Base
            pixelBox(7, 5, 10, 9, 7, 14),  // Cuerpo
            pixelBox(7, 5, 10, 9, 7, 14),  // Cuerpo
            pixelBox(7, 4, 8, 9, 6, 10),   // Cuello
            pixelBox(7.5, 7, 10.5, 8.5, 7.5, 11.5), // Hendidura
            pixelBox(6.5, 7.5, 10.5, 9.5, 8.5, 11.5), // Salida (ancha)
            pixelBox(7, 6, 9, 9, 7, 10)     // Cuello superior
    );

    // Norte abierto (mira al norte)
    private static final VoxelShape OPEN_NORTH_SHAPE = Shapes.or(
            pixelBox(7, 3, 0, 9, 8, 2),   // Base
            pixelBox(7, 5, 2, 9, 7, 6),    // Cuerpo
            pixelBox(7, 5, 2, 9, 7, 6),    // Cuerpo
            pixelBox(7, 4, 6, 9, 6, 8),    // Cuello
            pixelBox(7.5, 7, 4.5, 8.5, 7.5, 5.5), // Hendidura
            pixelBox(6.5, 7.5, 4.5, 9.5, 8.5, 5.5), // Salida (ancha)
            pixelBox(7, 6, 6, 9, 7, 7)      // Cuello superior
    );

    /**
     * Same widening as the other open shapes, rotated so the wide spout spans z 6.5–9.5 on the
     * east-facing body.
     */
    private static final VoxelShape OPEN_EAST_SHAPE = Shapes.or(
            pixelBox(14, 3, 7, 16, 8, 9),  // Base
            pixelBox(10, 5, 7, 14, 7, 9),  // Cuerpo
            pixelBox(10, 5, 7, 14, 7, 9),  // Cuerpo
            pixelBox(8, 4, 7, 10, 6, 9),    // Cuello
            pixelBox(10.5, 7, 7.5, 11.5, 7.5, 8.5), // Hendidura
            pixelBox(10.5, 7.5, 6.5, 11.5, 8.5, 9.5), // Salida (ancha)
            pixelBox(9, 6, 7, 10, 7, 9)     // Cuello superior
    );

    private static final VoxelShape OPEN_WEST_SHAPE = Shapes.or(
            pixelBox(0, 3, 7, 2, 8, 9),   // Base
            pixelBox(2, 5, 7, 6, 7, 9),    // Cuerpo
            pixelBox(2, 5, 7, 6, 7, 9),    // Cuerpo
            pixelBox(6, 4, 7, 8, 6, 9),    // Cuello
            pixelBox(4.5, 7, 7.5, 5.5, 7.5, 8.5), // Hendidura
            pixelBox(4.5, 7.5, 6.5, 5.5, 8.5, 9.5), // Salida (ancha)
            pixelBox(6, 6, 7, 7, 7, 9)      // Cuello superior
    );

    /**
     * Returns one of the shared static shapes and builds nothing per call, so state changes from
     * useWithoutItem show up as a different outline immediately.
     */
    @Override
    public VoxelShape getShape(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        Direction facing = pState.getValue(FACING);
        boolean isOpen = pState.getValue(OPEN);

        if (isOpen) {
            return switch (facing) {
                case NORTH -> OPEN_NORTH_SHAPE;
                case EAST -> OPEN_EAST_SHAPE;
                case SOUTH -> OPEN_SOUTH_SHAPE;
                case WEST -> OPEN_WEST_SHAPE;
                // Unreachable for horizontal FACING; falls back to the north shape.
                default -> OPEN_NORTH_SHAPE;
            };
        } else {
            return switch (facing) {
                case NORTH -> NORTH_SHAPE;
                case EAST -> EAST_SHAPE;
                case SOUTH -> SOUTH_SHAPE;
                case WEST -> WEST_SHAPE;
                default -> NORTH_SHAPE; // Deberia ser imposible
            };
        }
    }

    /**
     * Converts 0–16 pixel coordinates to block units. For example, (7, 3, 14, 9, 8, 16) becomes
     * 0.4375, 0.1875, 0.875 to 0.5625, 0.5, 1.0. It takes doubles so half-pixel boxes such as 7.5
     * work.
     */
    private static VoxelShape pixelBox(double x1, double y1, double z1, double x2, double y2, double z2) {
        return Shapes.box(x1/16.0, y1/16.0, z1/16.0, x2/16.0, y2/16.0, z2/16.0);
    }

    @Nullable
    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // Faces the same way the player is looking, not the opposite way. OPEN is forced to false,
        // so a newly placed faucet is always closed.
        return this.defaultBlockState()
                .setValue(FACING, context.getHorizontalDirection())
                .setValue(OPEN, false);
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        // Both properties must be registered here, because the constructor's registerDefaultState
        // and every setValue on FACING or OPEN need them in the state definition.
        super.createBlockStateDefinition(builder);
        builder.add(FACING, OPEN);
    }

    private SoundEvent getRandomTwistSound() {
        // nextBoolean gives each of the two twist sounds an even chance on every use.
        return random.nextBoolean() ?
                ModSounds.FAUCET_TWIST1.get() :
                ModSounds.FAUCET_TWIST2.get();
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
        boolean currentState = state.getValue(OPEN);
        // Runs on both client and server. UPDATE_ALL updates neighbours and sends the new state to
        // clients, and the same call serves to close as well as open.
        level.setBlock(pos, state.setValue(OPEN, !currentState), Block.UPDATE_ALL);

        SoundEvent selectedSound = getRandomTwistSound();
        // Passing the player means the server sends the sound to everyone except that player, and
        // the client plays it locally for them, so each player hears it once.
        if (selectedSound != null)
            level.playSound(player, pos, selectedSound, SoundSource.BLOCKS, 0.6F, 1.0F);

        // SUCCESS on the client, so the hand swings, and CONSUME on the server.
        return InteractionResult.sidedSuccess(level.isClientSide);
    }

    @Nullable
    @Override
    public BlockEntity newBlockEntity(BlockPos pPos, BlockState pState) {
        // Each placed faucet gets its own block entity carrying the given position and state.
        return new FaucetBlockEntity(pPos, pState);
    }

    @Override
    public RenderShape getRenderShape(BlockState pState) {
        // BaseEntityBlock renders nothing by default, so MODEL is needed for the block model to
        // draw.
        return RenderShape.MODEL;
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level pLevel, BlockState pState, BlockEntityType<T> pBlockEntityType) {
        // createTickerHelper returns a ticker only when the requested type is FAUCET_BE, and null
        // otherwise. There is no side check, so FaucetBlockEntity.tick runs on client and server
        // alike.
        return createTickerHelper(pBlockEntityType, ModBlockEntities.FAUCET_BE.get(),
                (level1, pos, state1, pBlockEntity) -> FaucetBlockEntity.tick(level1, pos, state1, pBlockEntity));
    }

    @Override
    public void onRemove(BlockState pState, Level pLevel, BlockPos pPos, BlockState pNewState, boolean pIsMoving) {
        // Toggling OPEN keeps the same block, so this fires only when the faucet is truly removed
        // or replaced by another block. That keeps the leak-stop sound off plain toggles.
        if (!pState.is(pNewState.getBlock())) {
            boolean open = pState.getValue(OPEN);
            if (open)
                pLevel.playSound(null, pPos, ModSounds.FAUCET_LEAKING_STOP.get(), SoundSource.BLOCKS, 0.7f, 1f);
        }
        // Must run in every case so the block entity is cleaned up as usual.
        super.onRemove(pState, pLevel, pPos, pNewState, pIsMoving);
    }
}
