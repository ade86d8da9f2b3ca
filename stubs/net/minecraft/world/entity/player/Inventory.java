// Stand-in for Minecraft's Inventory, not the real class: 36 slots, the selected one in the main hand, one off hand.
package net.minecraft.world.entity.player;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;

public class Inventory {
    public final NonNullList<ItemStack> items = NonNullList.withSize(36, ItemStack.EMPTY);
    public final NonNullList<ItemStack> offhand = NonNullList.withSize(1, ItemStack.EMPTY);
    public final Player player;
    public int selected;

    public Inventory(Player player) {
        this.player = player;
    }

    public ItemStack getSelected() {
        return items.get(selected);
    }

    /** Merges into a stack of the same item, else takes the first empty slot; false when full. */
    public boolean add(ItemStack stack) {
        if (stack.isEmpty()) {
            return false;
        }
        for (ItemStack present : items) {
            if (ItemStack.isSameItemSameComponents(present, stack) && present.getCount() + stack.getCount() <= present.getMaxStackSize()) {
                present.grow(stack.getCount());
                stack.setCount(0);
                return true;
            }
        }
        for (int slot = 0; slot < items.size(); slot++) {
            if (items.get(slot).isEmpty()) {
                items.set(slot, stack.copy());
                stack.setCount(0);
                return true;
            }
        }
        return false;
    }
}
