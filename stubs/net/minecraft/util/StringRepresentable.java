// Stand-in for Minecraft's StringRepresentable, not the real class.
package net.minecraft.util;

public interface StringRepresentable {
    String getSerializedName();
}
