// Stand-in for the game's translations: the loaded mod's en_us.lang from the class path.
package net.minecraft.client.resources;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Translations come only from one mod's en_us.lang here, and a bad format throws, where the game
 * returns an error text.
 */
public class I18n {
    private static final Map<String, String> texts = new HashMap<>();

    public static void load(String domain) throws IOException {
        InputStream in = I18n.class.getResourceAsStream("/assets/" + domain + "/lang/en_us.lang");
        if (in == null) return;
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            for (String line; (line = reader.readLine()) != null; ) {
                int eq = line.indexOf('=');
                if (eq > 0 && !line.startsWith("#")) texts.put(line.substring(0, eq), line.substring(eq + 1));
            }
        }
    }

    public static String func_135052_a(String key, Object... args) {
        String text = texts.get(key);
        return text == null ? key : String.format(text, args);
    }
}
