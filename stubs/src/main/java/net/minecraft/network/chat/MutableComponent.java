// Stand-in for Minecraft's MutableComponent: a literal text or a translation key with its arguments.
package net.minecraft.network.chat;

import java.util.Arrays;
import java.util.Objects;

public class MutableComponent implements Component {
    private final String text;
    private final Object[] args;

    MutableComponent(String text, Object[] args) {
        this.text = text;
        this.args = args;
    }

    /**
     * Gives the bare key for a translation; Minecraft fills in the translated text and its
     * arguments.
     */
    @Override
    public String getString() {
        return text;
    }

    public boolean isTranslatable() {
        return args != null;
    }

    public Object[] getArgs() {
        return args == null ? new Object[0] : args.clone();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MutableComponent other && text.equals(other.text) && Arrays.equals(args, other.args);
    }

    @Override
    public int hashCode() {
        return Objects.hash(text, Arrays.hashCode(args));
    }

    @Override
    public String toString() {
        return isTranslatable() ? "translation{key='" + text + "'}" : "literal{" + text + "}";
    }
}
