// Stand-in for Minecraft's LootContextParamSets, not the real class.
package net.minecraft.world.level.storage.loot.parameters;

public final class LootContextParamSets {
    public static final LootContextParamSet BLOCK = new LootContextParamSet("minecraft:block");

    private LootContextParamSets() {
    }
}
