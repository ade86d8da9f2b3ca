// Stand-in for Minecraft's Component, not the real class.
package net.minecraft.network.chat;

public interface Component {
    /** The text, with translation keys resolved through the current language. */
    String getString();

    Style getStyle();

    static MutableComponent literal(String text) {
        return new MutableComponent(text, null);
    }

    static MutableComponent translatable(String key) {
        return new MutableComponent(null, key);
    }

    static MutableComponent empty() {
        return literal("");
    }
}
