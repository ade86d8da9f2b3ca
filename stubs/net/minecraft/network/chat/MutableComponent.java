// Stand-in for Minecraft's MutableComponent, not the real class: literal or translated text with siblings.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;
import java.util.function.UnaryOperator;

import net.minecraft.ChatFormatting;
import net.minecraft.locale.Language;

import org.jetbrains.annotations.Nullable;

public class MutableComponent implements Component {
    @Nullable
    private final String text;
    @Nullable
    private final String translationKey;
    private final List<Component> siblings = new ArrayList<>();
    private Style style = Style.EMPTY;

    MutableComponent(@Nullable String text, @Nullable String translationKey) {
        this.text = text;
        this.translationKey = translationKey;
    }

    @Nullable
    public String getKey() {
        return translationKey;
    }

    public MutableComponent append(Component sibling) {
        siblings.add(sibling);
        return this;
    }

    public MutableComponent withStyle(Style newStyle) {
        style = newStyle.applyTo(style);
        return this;
    }

    public MutableComponent withStyle(UnaryOperator<Style> change) {
        style = change.apply(style);
        return this;
    }

    public MutableComponent withStyle(ChatFormatting format) {
        return withStyle(style.withColor(format));
    }

    @Override
    public String getString() {
        StringBuilder result = new StringBuilder(text != null ? text : Language.getInstance().getOrDefault(translationKey));
        for (Component sibling : siblings) {
            result.append(sibling.getString());
        }
        return result.toString();
    }

    @Override
    public Style getStyle() {
        return style;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MutableComponent other && java.util.Objects.equals(text, other.text)
                && java.util.Objects.equals(translationKey, other.translationKey) && style.equals(other.style) && siblings.equals(other.siblings);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(text, translationKey, style, siblings);
    }

    @Override
    public String toString() {
        // Returns the resolved text, whereas Minecraft's toString gives a debug form of contents,
        // siblings and style.
        return getString();
    }
}
