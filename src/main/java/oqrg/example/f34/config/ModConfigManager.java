package oqrg.example.f34.config;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/**
 * The mod's settings, kept in one JSON file. The screens change them in place and call save(), so
 * the file always holds what the screens show.
 */
public class ModConfigManager {
    /**
     * Pretty printing writes "key": value with a space, which the tests match on.
     */
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static File configFile;
    private static Settings settings = new Settings();

    /** What the file holds. Fields missing from the file keep these defaults. */
    private static class Settings {
        List<GameModeEntry> gameModes = new ArrayList<>();
        String helpText = "";
        float guiScale = 1.0f;
        int guiXOffset = 0;
        int guiYOffset = 0;
    }

    public static class GameModeEntry {
        public String name;
        public List<String> commands;
        /** An item's registry name, such as minecraft:iron_sword. */
        public String icon;
        /**
         * Missing from the file, this stays false. Only entries added through the editor start as
         * true.
         */
        public boolean enabled;

        public ItemStack getIconStack() {
            // A null icon, or a name the registry does not know, gives the empty stack.
            Item item = this.icon == null ? null : Item.func_111206_d(this.icon);
            return item == null ? ItemStack.field_190927_a : new ItemStack(item);
        }
    }

    /** Reads the file. A missing or unreadable file gives the defaults, so the game still starts. */
    public static void load(File file) {
        configFile = file;
        // Reset first, so a missing or bad file never leaves the previously loaded settings in
        // place.
        settings = new Settings();
        if (!file.exists()) return;
        try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            // For an empty file fromJson returns null, which keeps the defaults.
            Settings read = GSON.fromJson(reader, Settings.class);
            if (read != null) settings = read;
        } catch (IOException | JsonParseException e) {
            // JsonParseException also covers malformed JSON, so any bad file falls back to the
            // defaults.
            System.err.println("f34: cannot read " + file + ", using the defaults: " + e);
        }
    }

    public static void save() {
        // Every save rewrites the whole file from settings. A failed write is only logged, and
        // memory keeps the change.
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(configFile), StandardCharsets.UTF_8)) {
            GSON.toJson(settings, writer);
        } catch (IOException e) {
            System.err.println("f34: cannot write " + configFile + ": " + e);
        }
    }

    /**
     * The live list: callers change it in place and then call save().
     */
    public static List<GameModeEntry> getGameModes() { return settings.gameModes; }

    public static String getHelpText() { return settings.helpText; }

    public static void setHelpText(String text) { settings.helpText = text; }

    public static float getGuiScale() { return settings.guiScale; }

    public static void setGuiScale(float scale) { settings.guiScale = scale; }

    public static int getGuiXOffset() { return settings.guiXOffset; }

    public static void setGuiXOffset(int offset) { settings.guiXOffset = offset; }

    public static int getGuiYOffset() { return settings.guiYOffset; }

    public static void setGuiYOffset(int offset) { settings.guiYOffset = offset; }
}
