// Stands in for Minecraft's Language.
package net.minecraft.locale;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.Gson;

@SuppressWarnings("unchecked")
public final class Language {

    private static final Map<String, String> STRINGS = new HashMap<>();

    /**
     * Reads only one mod's en_us file, unlike Minecraft, which merges all loaded language files.
     */
    public static void load(String modId) throws Exception {
        try (InputStream json = Language.class.getResourceAsStream("/assets/" + modId + "/lang/en_us.json")) {
            STRINGS.putAll(new Gson().fromJson(new String(json.readAllBytes(), StandardCharsets.UTF_8), Map.class));
        }
    }

    public static String getOrDefault(String key) {
        return STRINGS.getOrDefault(key, key);
    }
}
