// Stand-in for Minecraft's LootContextParamSet, not the real class: the name a table's type is written with.
package net.minecraft.world.level.storage.loot.parameters;

public record LootContextParamSet(String name) {
}
