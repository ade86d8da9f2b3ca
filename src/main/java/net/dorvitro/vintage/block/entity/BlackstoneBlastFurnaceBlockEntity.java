/*
 * A blast furnace block entity that runs blasting recipes through the standard furnace logic.
 * Every fuel burns for half the time the base furnace would give it. It opens the standard blast
 * furnace menu.
 */
package net.dorvitro.vintage.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.BlastFurnaceMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.block.entity.AbstractFurnaceBlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class BlackstoneBlastFurnaceBlockEntity extends AbstractFurnaceBlockEntity {

    public BlackstoneBlastFurnaceBlockEntity(BlockPos pos, BlockState state) {
        // The BLASTING recipe type decides which recipes this furnace can cook.
        super(ModBlockEntities.BLACKSTONE_BLAST_FURNACE.get(), pos, state,
                RecipeType.BLASTING); }

    @Override
    protected Component getDefaultName() {
        // This translation key is shown as the container title when no custom name is set.
        return Component.translatable("container.blackstone_blast_furnace");
    }

    @Override
    protected int getBurnDuration(ItemStack fuel)
    {
        // Integer division halves the burn time. For example, a fuel worth 301 ticks gives 150,
        // and a non-fuel at 0 stays 0.
        return super.getBurnDuration(fuel) /2;
    }

    @Override
    protected AbstractContainerMenu createMenu(int id, Inventory inventory) {
        // dataAccess passes the burn and cook progress to the menu for its progress display.
        return new BlastFurnaceMenu(id, inventory, this, this.dataAccess);
    }
}
