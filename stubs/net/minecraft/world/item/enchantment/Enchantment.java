// Stand-in for Minecraft's Enchantment, not the real class: a registry value type the loot code names.
package net.minecraft.world.item.enchantment;

public final class Enchantment {
    private Enchantment() {
    }
}
