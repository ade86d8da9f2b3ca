// Stand-in for Minecraft's BakedModel, not the real class: this stand-in bakes no quads.
package net.minecraft.client.resources.model;

public interface BakedModel {
}
