// Stand-in for Minecraft's Component: a text, literal or keyed for translation (no language files are loaded).
package net.minecraft.network.chat;

public interface Component {
    /** The literal text, or the translation key itself since no language is loaded. */
    String getString();

    static MutableComponent literal(String text) {
        return new MutableComponent(text, null);
    }

    static MutableComponent translatable(String key, Object... args) {
        return new MutableComponent(key, args);
    }

    static MutableComponent empty() {
        return literal("");
    }
}
