// Stand-in for Minecraft's Style, not the real class: colour, bold and italic; null means unset.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

import org.jetbrains.annotations.Nullable;

public record Style(@Nullable TextColor color, @Nullable Boolean bold, @Nullable Boolean italic) {
    public static final Style EMPTY = new Style(null, null, null);

    public Style withColor(@Nullable TextColor newColor) {
        return new Style(newColor, bold, italic);
    }

    public Style withColor(ChatFormatting format) {
        return withColor(TextColor.fromRgb(format.getColor()));
    }

    public Style withBold(@Nullable Boolean newBold) {
        return new Style(color, newBold, italic);
    }

    public Style withItalic(@Nullable Boolean newItalic) {
        return new Style(color, bold, newItalic);
    }

    @Nullable
    public TextColor getColor() {
        return color;
    }

    /** Fills what this style leaves unset from the given one. */
    public Style applyTo(Style parent) {
        return new Style(color != null ? color : parent.color, bold != null ? bold : parent.bold, italic != null ? italic : parent.italic);
    }
}
