/*
 * A regulator clock block, structured the same way as the pendulum clock. The block state stores
 * only a horizontal facing, which defaults to NORTH and is set from the placing player. The facing
 * picks one of four precomputed outlines. Each placed block owns a RegulatorClockBlockEntity, and
 * getTicker hands that entity a per-tick callback. A material value is fixed when each block
 * instance is constructed, and the codec path always supplies BRASS.
 */
package net.dorvitro.vintage.block.custom;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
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
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.dorvitro.vintage.block.entity.ModBlockEntities;
import net.dorvitro.vintage.block.entity.RegulatorClockBlockEntity;

import org.jetbrains.annotations.Nullable;

public class RegulatorClockBlock extends BaseEntityBlock {

    public static final DirectionProperty FACING =
            HorizontalDirectionalBlock.FACING;

    /**
     * simpleCodec supplies only Properties, so a block decoded through this codec is always built
     * with BRASS, regardless of the material the registered instance used.
     */
    public static final MapCodec<RegulatorClockBlock> CODEC =
            simpleCodec(props ->
                    new RegulatorClockBlock(
                            PendulumMaterial.BRASS,
                            props
                    )
            );

    @Override
    protected MapCodec<? extends BaseEntityBlock> codec() {
        return CODEC;
    }

    /**
     * A separate type from PendulumClockBlock.PendulumMaterial despite having the same constants.
     * A value of one cannot be passed where the other is expected.
     */
    public enum PendulumMaterial {
        BRASS, IRON, BRONZE
    }

    private final PendulumMaterial pendulumMaterial;

    public RegulatorClockBlock(
            PendulumMaterial pendulumMaterial,
            Properties properties
    ) {
        super(properties);

        this.pendulumMaterial = pendulumMaterial;

        // FACING is the only property, so the default state is NORTH. Placement overwrites it.
        this.registerDefaultState(
                this.stateDefinition.any()
                        .setValue(FACING, Direction.NORTH)
        );
    }

    public PendulumMaterial getPendulumMaterial() {
        return this.pendulumMaterial;
    }

    // ======================== SHAPES ========================

    private static final VoxelShape NORTH_SHAPE = Shapes.or(
            pixelBox(4.0,0.0,0.0,12.0,17.0,4.0),
            pixelBox(5.0,-1.0,0.0,11.0,0.0,4.0),
            pixelBox(6.0,-2.0,0.0,10.0,-1.0,4.0),
            pixelBox(3.0,7.0,4.0,13.0,17.0,6.0),
            pixelBox(4.0,17.0,4.0,12.0,18.0,6.0),
            pixelBox(2.0,8.0,4.0,3.0,16.0,6.0),
            pixelBox(13.0,8.0,4.0,14.0,16.0,6.0),
            pixelBox(4.0,6.0,4.0,12.0,7.0,6.0)
    );

    /**
     * NORTH puts a deep body at z 0–4 against the wall, with a narrowing foot below y 0 and a
     * two-pixel front layer at z 4–6. SOUTH mirrors NORTH along z as 16 - z. The body moves to z
     * 12–16, and the front layer moves to z 10–12.
     */
    private static final VoxelShape SOUTH_SHAPE = Shapes.or(
            pixelBox(4.0,0.0,12.0,12.0,17.0,16.0),
            pixelBox(5.0,-1.0,12.0,11.0,0.0,16.0),
            pixelBox(6.0,-2.0,12.0,10.0,-1.0,16.0),
            pixelBox(3.0,7.0,10.0,13.0,17.0,12.0),
            pixelBox(4.0,17.0,10.0,12.0,18.0,12.0),
            pixelBox(2.0,8.0,10.0,3.0,16.0,12.0),
            pixelBox(13.0,8.0,10.0,14.0,16.0,12.0),
            pixelBox(4.0,6.0,10.0,12.0,7.0,12.0)
    );

    /**
     * WEST and EAST swap NORTH's x and z. WEST keeps the body at x 0–4 with the front layer at x
     * 4–6, and EAST mirrors these to x 12–16 and x 10–12.
     */
    private static final VoxelShape WEST_SHAPE = Shapes.or(
            pixelBox(0.0,0.0,4.0,4.0,17.0,12.0),
            pixelBox(0.0,-1.0,5.0,4.0,0.0,11.0),
            pixelBox(0.0,-2.0,6.0,4.0,-1.0,10.0),
            pixelBox(4.0,7.0,3.0,6.0,17.0,13.0),
            pixelBox(4.0,17.0,4.0,6.0,18.0,12.0),
            pixelBox(4.0,8.0,13.0,6.0,16.0,14.0),
            pixelBox(4.0,8.0,2.0,6.0,16.0,3.0),
            pixelBox(4.0,6.0,4.0,6.0,7.0,12.0)
    );

    private static final VoxelShape EAST_SHAPE = Shapes.or(
            pixelBox(12.0,0.0,4.0,16.0,17.0,12.0),
            pixelBox(12.0,-1.0,5.0,16.0,0.0,11.0),
            pixelBox(12.0,-2.0,6.0,16.0,-1.0,10.0),
            pixelBox(10.0,7.0,3.0,12.0,17.0,13.0),
            pixelBox(10.0,17.0,4.0,12.0,18.0,12.0),
            pixelBox(10.0,8.0,13.0,12.0,16.0,14.0),
            pixelBox(10.0,8.0,2.0,12.0,16.0,3.0),
            pixelBox(10.0,6.0,4.0,12.0,7.0,12.0)
    );

    @Override
    public VoxelShape getShape(
            BlockState state,
            BlockGetter level,
            BlockPos pos,
            CollisionContext context
    ) {
        Direction direction = state.getValue(FACING);

        // Direction also includes UP and DOWN, so the switch needs a default to compile. A
        // horizontal FACING never reaches it.
        return switch (direction) {
            case NORTH -> NORTH_SHAPE;
            case EAST  -> EAST_SHAPE;
            case SOUTH -> SOUTH_SHAPE;
            case WEST  -> WEST_SHAPE;
            default    -> NORTH_SHAPE;
        };
    }

    /**
     * Divides each pixel coordinate by 16.0. For example, pixelBox(6.0, -2.0, 0.0, 10.0, -1.0,
     * 4.0) yields 0.375, -0.125, 0.0 to 0.625, -0.0625, 0.25, so the outline dips two pixels below
     * the block's cell.
     */
    private static VoxelShape pixelBox(double x1,double y1,double z1,
                                       double x2,double y2,double z2) {

        return Shapes.box(
                x1/16.0,y1/16.0,z1/16.0,
                x2/16.0,y2/16.0,z2/16.0
        );
    }

    @Override
    @Nullable
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // The facing equals the player's look direction. A player looking north gets NORTH_SHAPE,
        // with the body on the z = 0 side.
        return this.defaultBlockState()
                .setValue(FACING, context.getHorizontalDirection());
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {

        super.createBlockStateDefinition(builder);

        // FACING must be registered, or getShape's getValue(FACING) throws.
        builder.add(FACING);
    }

    @Override
    public RenderShape getRenderShape(BlockState state) {
        // MODEL makes the block's baked model render for this block.
        return RenderShape.MODEL;
    }

    @Override
    public @Nullable BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        // One new entity per placed block, created with that block's position and state.
        return new RegulatorClockBlockEntity(pos, state);
    }

    @Override
    public <T extends BlockEntity> @Nullable BlockEntityTicker<T> getTicker(
            Level level,
            BlockState state,
            BlockEntityType<T> type
    ) {
        // createTickerHelper returns the lambda only when type matches REGULATOR_CLOCK_BE and null
        // otherwise, so the lambda is handed a RegulatorClockBlockEntity. There is no client or
        // server check, so ticking happens on any side that requests a ticker.
        return createTickerHelper(
                type,
                ModBlockEntities.REGULATOR_CLOCK_BE.get(),
                (tickLevel, pos, tickState, be) ->
                        RegulatorClockBlockEntity.tick(tickLevel, pos, tickState, be)
        );
    }
}
