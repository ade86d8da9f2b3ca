// Stand-in for NeoForge's Oxidizable, not the real class.
package net.neoforged.neoforge.registries.datamaps.builtin;

import net.minecraft.world.level.block.Block;

public record Oxidizable(Block nextOxidationStage) {
}
