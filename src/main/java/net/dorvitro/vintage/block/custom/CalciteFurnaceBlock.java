/*
 * Binds the vanilla furnace behaviour to one block entity type. newBlockEntity makes a
 * CalciteFurnaceBlockEntity for each placed block, and getTicker passes the type registered in
 * ModBlockEntities to the shared furnace tick. openContainer fetches the entity again when the
 * block is used, so one registered type backs creation, ticking and the menu.
 */
package net.dorvitro.vintage.block.custom;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.AbstractFurnaceBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.dorvitro.vintage.block.entity.CalciteFurnaceBlockEntity;
import net.dorvitro.vintage.block.entity.ModBlockEntities;

import org.jetbrains.annotations.Nullable;

/**
 * A smelting furnace block: it owns a CalciteFurnaceBlockEntity, ticks it on the server only, and
 * a use opens that entity's menu.
 */
public class CalciteFurnaceBlock extends AbstractFurnaceBlock {
    /**
     * simpleCodec rebuilds the block from nothing but its Properties.
     */
    public static final MapCodec<CalciteFurnaceBlock> CODEC = simpleCodec(CalciteFurnaceBlock::new);

    public CalciteFurnaceBlock(Properties properties) {
        super(properties);
    }

    @Override
    protected MapCodec<? extends AbstractFurnaceBlock> codec() {
        return CODEC;
    }

    @Nullable
    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new CalciteFurnaceBlockEntity(pos, state);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        // createFurnaceTicker yields null on a client level or when the requested type differs
        // from this furnace's type, so only the server ticks the matching entity.
        return createFurnaceTicker(level, type, ModBlockEntities.CALCITE_FURNACE.get());
    }

    @Override
    protected void openContainer(Level level, BlockPos pos, Player player) {
        // If no block entity is there, or it has another class, the pattern fails and nothing
        // opens.
        if (level.getBlockEntity(pos) instanceof CalciteFurnaceBlockEntity furnace) {
            player.openMenu(furnace);
        }
    }
}
