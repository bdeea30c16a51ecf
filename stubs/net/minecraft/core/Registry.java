// Stands in for Minecraft's Registry.
package net.minecraft.core;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public final class Registry<T> {

    private final Map<T, ResourceLocation> keys = new HashMap<>();
    private final Map<TagKey<T>, Set<T>> tags = new HashMap<>();

    public T register(ResourceLocation id, T value) {
        keys.put(value, id);
        return value;
    }

    public ResourceLocation getKey(T value) {
        return keys.get(value);
    }

    /**
     * Minecraft fills tags from data packs and has no such call; here tests add members directly.
     */
    public void addToTag(TagKey<T> tag, T value) {
        tags.computeIfAbsent(tag, key -> new HashSet<>()).add(value);
    }

    public boolean isInTag(TagKey<T> tag, T value) {
        return tags.getOrDefault(tag, Set.of()).contains(value);
    }
}
