// Stand-in for Minecraft's ChatFormatting, not the real class: the formats the mod uses.
package net.minecraft;

public enum ChatFormatting {
    GRAY(0xAAAAAA);

    private final int color;

    ChatFormatting(int color) {
        this.color = color;
    }

    public Integer getColor() {
        return color;
    }
}
