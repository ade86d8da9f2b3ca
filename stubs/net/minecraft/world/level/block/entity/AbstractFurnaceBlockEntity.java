// Stand-in for Minecraft's AbstractFurnaceBlockEntity, not the real class.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.AbstractFurnaceBlock;
import net.minecraft.world.level.block.state.BlockState;

/**
 * It has no recipes, so the fuel slot alone lights it, for as long as getBurnDuration gives, and LIT
 * follows the flame.
 */
public abstract class AbstractFurnaceBlockEntity extends BaseContainerBlockEntity {
    public static final int SLOT_INPUT = 0;
    public static final int SLOT_FUEL = 1;
    public static final int SLOT_RESULT = 2;

    protected NonNullList<ItemStack> items = NonNullList.withSize(3, ItemStack.EMPTY);
    int litTime;
    int litDuration;
    private final RecipeType<?> recipeType;
    /** Burn time left and the whole burn time of the current fuel, as the menu reads them. */
    protected final ContainerData dataAccess = new ContainerData() {
        @Override
        public int get(int index) {
            // Indices 2 and 3, which carry cooking progress in Minecraft, always read 0 here, and
            // set ignores them.
            return index == 0 ? litTime : index == 1 ? litDuration : 0;
        }

        @Override
        public void set(int index, int value) {
            if (index == 0) {
                litTime = value;
            } else if (index == 1) {
                litDuration = value;
            }
        }

        @Override
        public int getCount() {
            return 4;
        }
    };

    protected AbstractFurnaceBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState blockState, RecipeType<?> recipeType) {
        super(type, pos, blockState);
        this.recipeType = recipeType;
    }

    @Override
    protected NonNullList<ItemStack> getItems() {
        return items;
    }

    protected int getBurnDuration(ItemStack fuel) {
        return fuel.isEmpty() ? 0 : fuel.getBurnTime(recipeType);
    }

    private boolean isLit() {
        return litTime > 0;
    }

    public static void serverTick(Level level, BlockPos pos, BlockState state, AbstractFurnaceBlockEntity furnace) {
        boolean wasLit = furnace.isLit();
        if (wasLit) {
            furnace.litTime--;
        }
        ItemStack fuel = furnace.items.get(SLOT_FUEL);
        if (!furnace.isLit() && !fuel.isEmpty()) {
            furnace.litTime = furnace.getBurnDuration(fuel);
            furnace.litDuration = furnace.litTime;
            if (furnace.isLit()) {
                // Unlike Minecraft, no container item is left behind when the last fuel is used,
                // and the entity is never marked changed.
                fuel.shrink(1);
            }
        }
        if (wasLit != furnace.isLit()) {
            level.setBlock(pos, state.setValue(AbstractFurnaceBlock.LIT, furnace.isLit()), 3);
        }
    }
}
