// Stand-in for Minecraft's AbstractFurnaceMenu, not the real class: the furnace's slots and burn data seen from a menu.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;

public abstract class AbstractFurnaceMenu extends AbstractContainerMenu {
    private final Container container;
    private final ContainerData data;

    protected AbstractFurnaceMenu(int containerId, Inventory inventory, Container container, ContainerData data) {
        super(containerId);
        this.container = container;
        this.data = data;
    }

    public Container getContainer() {
        return container;
    }

    public boolean isLit() {
        return data.get(0) > 0;
    }
}
