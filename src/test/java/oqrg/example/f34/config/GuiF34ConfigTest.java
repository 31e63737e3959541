/*
 * JUnit tests that write a settings file into a temporary game folder, start a StandInClient on it
 * and feed it text commands (click, type, key, wheel, hold, wait, press/move/release, open, draw).
 * Each test checks the returned text (screen names and drawn frame lines) against
 * ModConfigManager's live lists and the saved file. start builds a new client on every call, so a
 * second start in one test acts as a restart that reads the same folder. The constants and row(i)
 * name click points on the config screen.
 */
package oqrg.example.f34.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.StandInClient;

/**
 * Drives the mod through the stand-in launcher: the screen sits at 427x240, row i of the list at
 * y = 54 + 36 * i, its enabled box at x = 303.
 */
class GuiF34ConfigTest {
    /**
     * Lenient JSON without quotes, which Gson.fromJson accepts. C names an icon that is no item,
     * and D to F leave icon, commands and enabled unset, so they load as null, null and false.
     */
    private static final String SIX_MODES = "{gameModes:[{name:A,commands:[c1],icon:paper,enabled:true},"
            + "{name:B,commands:[x,y],enabled:true},{name:C,icon:nope},{name:D},{name:E},{name:F}],helpText:help}";
    /**
     * All four lie on the bottom button row at y 220. The same points also hit the editor's Done
     * (150) and Cancel (250) and the layout editor's Back (150) and reset (250).
     */
    private static final String ADD = "click 90 220", EDIT = "click 150 220", DELETE = "click 230 220", DONE = "click 300 220";
    /**
     * The side column at x 370. In the layout editor, 360 and 400 on the same row step the scale
     * down and up.
     */
    private static final String UP = "click 370 70", DOWN = "click 370 95", LAYOUT = "click 370 125";

    @TempDir
    File game;
    private StandInClient client;

    /**
     * A null argument keeps whatever file the folder already holds, or none. The first command,
     * hold none, clears the modifier keys, and its output is returned.
     */
    private String start(String settings) throws Exception {
        if (settings != null) {
            new File(this.game, "config").mkdirs();
            Files.write(settingsFile().toPath(), settings.getBytes(StandardCharsets.UTF_8));
        }
        this.client = new StandInClient(this.game, StandInClient.MOD_CLASS);
        return run("hold none");
    }

    private String run(String... lines) throws Exception {
        StringBuilder out = new StringBuilder();
        for (String line : lines) out.append(this.client.run(line)).append('\n');
        return out.toString();
    }

    /**
     * The click lands 6 pixels below the row top given in the class comment; for example, row(2)
     * is click 150 132, inside the row spanning 126 to 162.
     */
    private static String row(int i) {
        return "click 150 " + (60 + 36 * i);
    }

    private File settingsFile() {
        return new File(this.game, "config/f34.json");
    }

    private String saved() throws Exception {
        return new String(Files.readAllBytes(settingsFile().toPath()), StandardCharsets.UTF_8);
    }

    /**
     * Reads the live list in memory, not the file.
     */
    private static List<String> names() {
        List<String> names = new ArrayList<>();
        for (ModConfigManager.GameModeEntry entry : ModConfigManager.getGameModes()) names.add(entry.name);
        return names;
    }

    @Test
    void startLoadsSettingsAndListsRows() throws Exception {
        String frame = start(SIX_MODES) + run("draw");
        // Row 0 puts its name at y 56 and its first command in grey at 68. Row 2, C, is 72 pixels
        // lower at 128.
        assertTrue(frame.contains("text 'A' 143,56\ntext '§7c1' 143,68\nitem minecraft:paper"), frame);
        // With more than one command, the count is shown instead of the command.
        assertTrue(frame.contains("text '§72 commands'"), frame);
        assertTrue(frame.contains("field 'help'"), frame);
        // An unknown icon name draws an empty stack.
        assertTrue(frame.contains("text 'C' 143,128\ntext '§7' 143,140\nitem empty"), frame);
        assertTrue(frame.contains("button 'Edit Layout' 347,115 70x20\nGuiF34Config"), frame);
    }

    @Test
    void addGameModeThroughEditor() throws Exception {
        start(null);
        // The name starts empty, so Done starts disabled.
        assertTrue(run(ADD, "draw").contains("button 'Done' 113,212 95x20 disabled"));
        assertTrue(run("click 150 220").endsWith("GuiEditGameMode\n"), "Done is refused without a name");
        // Clicks at y 45, 75 and 105 fall inside the name, icon and command fields, whose tops are
        // at 40, 70 and 100.
        run("click 200 45", "type Survival", "click 200 75", "type iron_sword", "click 200 105", "type gamemode 0; ;time set day");
        assertTrue(run("click 150 220").endsWith("GuiF34Config\n"));
        ModConfigManager.GameModeEntry entry = ModConfigManager.getGameModes().get(0);
        assertEquals(Arrays.asList("gamemode 0", "time set day"), entry.commands);
        assertTrue(entry.enabled);
        // The icon typed as iron_sword is drawn as minecraft:iron_sword.
        assertTrue(run("draw").contains("text 'Survival' 143,56\ntext '§72 commands' 143,68\nitem minecraft:iron_sword"));
        assertTrue(saved().contains("\"time set day\""));
    }

    @Test
    void editGameModeAndCancel() throws Exception {
        start(SIX_MODES);
        assertTrue(run(EDIT).endsWith("GuiF34Config\n"), "Edit needs a selection");
        String form = run(row(1), EDIT, "draw");
        assertTrue(form.contains("field 'B' 113,40\nfield '' 113,70\nfield 'x; y' 113,100"), form);
        // Backspace (key 14) removes the typed x, giving B2. The commands become "x; y;z", which
        // splits into x, y and z.
        run("click 200 45", "type 2x", "key 14", "click 200 105", "type ;z", "click 150 220");
        assertEquals(Arrays.asList("A", "B2", "C", "D", "E", "F"), names());
        assertTrue(saved().contains("\"z\""));
        String before = saved();
        // The pause outlasts the 250 ms window, so only the second of the two quick clicks on row
        // 0 counts as a double click.
        assertTrue(run("wait 300", row(0), row(0)).endsWith("GuiEditGameMode\n"), "a double click opens the editor");
        assertTrue(run("draw").contains("field 'A' 113,40"));
        // Typing zzz and then Cancel must leave both the name and the file as they were.
        run("click 200 45", "type zzz", "click 250 220");
        assertEquals("A", ModConfigManager.getGameModes().get(0).name);
        assertEquals(before, saved());
    }

    @Test
    void deleteSelectedRows() throws Exception {
        start(SIX_MODES);
        // A click on row 0 and a shift-click on row 2 select rows 0 to 2. A ctrl-click on row 1
        // drops it, so Delete removes A and C.
        run(row(0), "hold shift", row(2), "hold ctrl", row(1), "hold none", DELETE);
        assertEquals(Arrays.asList("B", "D", "E", "F"), names());
        assertTrue(saved().contains("\"B\"") && !saved().contains("\"C\""));
        // Nothing stays selected after the delete, so Delete is disabled.
        assertTrue(run("draw").contains("button 'Delete' 208,212 70x20 disabled"));
    }

    @Test
    void moveSelectedRow() throws Exception {
        start(SIX_MODES);
        assertTrue(run(row(0), "draw").contains("button 'Up' 347,60 70x20 disabled\nbutton 'Down' 347,85 70x20\n"));
        // Up on the top row changes nothing, and Down swaps A and B.
        run(UP, DOWN);
        assertEquals(Arrays.asList("B", "A", "C", "D", "E", "F"), names());
        assertTrue(run("draw").contains("selected row 1"), "the selection follows the row");
        run(UP);
        assertEquals("A", names().get(0));
        // Wheel -2 scrolls by 2 x 36 / 2 = 36, one row, so row 0 starts at y 18. A click at 200
        // hits row (200 - 18) / 36 = 5, F, the last row, where Down is disabled and the order
        // stays.
        run("wheel -2", "click 150 200", DOWN);
        assertTrue(run("draw").contains("button 'Up' 347,60 70x20\nbutton 'Down' 347,85 70x20 disabled"));
        assertEquals(Arrays.asList("A", "B", "C", "D", "E", "F"), names());
        assertTrue(saved().indexOf("\"A\"") < saved().indexOf("\"B\""));
    }

    @Test
    void toggleEnabledBox() throws Exception {
        start(SIX_MODES);
        // The click falls in row 0's box, which starts at x 303 and y 54, and the toggle plays the
        // click sound.
        assertTrue(run("click 308 62").contains("sound ui.button.click"));
        assertFalse(ModConfigManager.getGameModes().get(0).enabled);
        assertTrue(saved().contains("\"enabled\": false"));
        // Scrolled by one row, the second row's box sits where the first one was.
        run("wheel -2", "click 308 56");
        // Row 0 keeps the state set by the first click.
        assertFalse(ModConfigManager.getGameModes().get(1).enabled);
        assertFalse(ModConfigManager.getGameModes().get(0).enabled);
    }

    @Test
    void helpTextSavedByDoneDroppedByEscape() throws Exception {
        start(SIX_MODES);
        // The click focuses the help field. Backspace turns help into hel, and typing gives
        // helful.
        run("click 200 30", "key 14", "type ful");
        assertEquals("closed", run(DONE).trim());
        assertEquals("helful", ModConfigManager.getHelpText());
        assertTrue(saved().contains("\"helful\""));
        // After reopening, the typed ! is dropped by Escape (key 1), which closes without saving.
        run("open", "click 200 30", "type !");
        assertEquals("closed", run("key 1").trim());
        assertEquals("helful", ModConfigManager.getHelpText());
        assertTrue(run("open", "draw").contains("field 'helful'"));
    }

    @Test
    void layoutEditorScalesMovesAndResizes() throws Exception {
        start(null);
        String frame = run(LAYOUT, "draw");
        // The layout editor draws the selector texture in place of the list buttons.
        assertTrue(frame.contains("texture f34:textures/gui/gamemode_selector.png\n") && !frame.contains("'Add'"), frame);
        // Steps are 0.1, as the restart test's single click shows (1.0 to 1.1). Seven clicks down
        // would reach 0.3, so the scale stops at a floor of 0.5. Seventeen clicks up would reach
        // 2.2 and stop at 2.0.
        for (int i = 0; i < 7; i++) run("click 360 125");
        assertEquals(0.5f, ModConfigManager.getGuiScale(), 1e-4);
        for (int i = 0; i < 17; i++) run("click 400 125");
        assertEquals(2.0f, ModConfigManager.getGuiScale(), 1e-4);
        run("click 250 220");
        assertEquals(1.0f, ModConfigManager.getGuiScale(), 0);
        // The preview spans 137..290 by 53..138; within 10 pixels of the centre it snaps there.
        run("press 200 90", "move 205 97");
        // The drag of 5 by 7 falls within the snap distance, so both offsets stay 0.
        assertEquals(0, ModConfigManager.getGuiXOffset() + ModConfigManager.getGuiYOffset());
        // The guide line sits at x 213, half of the screen width of 427.
        assertTrue(run("draw").contains("rect 213,0 214,240 #80ffffff"), "guide lines while dragging");
        // The drag from 200,90 to 260,140 gives offsets of 60 and 50. Moving after release changes
        // nothing.
        run("move 260 140", "release 260 140", "move 300 200");
        assertEquals(60, ModConfigManager.getGuiXOffset());
        assertEquals(50, ModConfigManager.getGuiYOffset());
        // Reset, then drag the preview's bottom-right corner at 290,138 by 50 and 30. The
        // assertions expect a scale of 1.4 and an X offset of 0.
        run("click 250 220", "press 290 138", "move 340 168", "release 340 168");
        assertEquals(1.4f, ModConfigManager.getGuiScale(), 1e-4);
        assertEquals(0, ModConfigManager.getGuiXOffset());
        assertTrue(saved().contains("\"guiScale\": 1.4"));
        run("click 150 220");
        assertTrue(run("draw").contains("button 'Add'"), "Back shows the list again");
    }

    @Test
    void settingsKeptAcrossRestartAndBadFileGivesDefaults() throws Exception {
        start(SIX_MODES);
        // Toggle row 0 off, open the layout editor and step the scale up once, to 1.1. The null
        // start that follows reloads these values from the saved file.
        run("click 308 62", LAYOUT, "click 400 125");
        start(null);
        assertFalse(ModConfigManager.getGameModes().get(0).enabled);
        assertEquals(1.1f, ModConfigManager.getGuiScale(), 1e-4);
        assertTrue(run("draw").contains("text 'D'"));
        // A file that is not JSON loads as the defaults.
        start("not json {");
        assertTrue(ModConfigManager.getGameModes().isEmpty());
        assertEquals("", ModConfigManager.getHelpText());
        assertEquals(1.0f, ModConfigManager.getGuiScale(), 0);
    }
}
