// Stand-in for NeoForge's Waxable, not the real class.
package net.neoforged.neoforge.registries.datamaps.builtin;

import net.minecraft.world.level.block.Block;

public record Waxable(Block waxed) {
}
