// Stands in for Minecraft's Component.
package net.minecraft.network.chat;

import java.util.Arrays;

import net.minecraft.ChatFormatting;
import net.minecraft.locale.Language;

public final class Component {

    private final String key;
    private final Object[] args;

    private Component(String key, Object[] args) {
        this.key = key;
        this.args = args;
    }

    public static Component empty() {
        return translatable("");
    }

    public static Component translatable(String key, Object... args) {
        return new Component(key, args);
    }

    /**
     * Drops the style, unlike Minecraft, which sets it on the component.
     */
    public Component withStyle(ChatFormatting style) {
        return this;
    }

    public String getString() {
        return String.format(Language.getOrDefault(key), Arrays.stream(args)
            .map(arg -> arg instanceof Component c ? c.getString() : arg).toArray());
    }
}
