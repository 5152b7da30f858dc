// Stand-in for Minecraft 1.20.1's MutableText; translation keys are looked up in each started mod's assets/<mod id>/lang/en_us.json.
package net.minecraft;

import com.google.gson.Gson;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;

import net.fabricmc.loader.impl.FabricLoaderImpl;

public class class_5250 implements class_2561 {
    private static Map<String, String> language;
    private final String key;
    private final Object[] args;

    class_5250(String key, Object... args) {
        this.key = key;
        this.args = args;
    }

    @SuppressWarnings("unchecked")
    private static synchronized Map<String, String> language() {
        if (language == null) {
            language = new HashMap<>();
            for (String modId : FabricLoaderImpl.MOD_IDS) {
                InputStream in = class_5250.class.getClassLoader().getResourceAsStream("assets/" + modId + "/lang/en_us.json");
                if (in != null) {
                    language.putAll(new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Map.class));
                }
            }
        }
        return language;
    }

    /**
     * Uses String.format; Minecraft's translatable text takes only %s and %n$s.
     */
    @Override public String getString() { return key == null ? (String) args[0] : String.format(language().getOrDefault(key, key), args); }
}
