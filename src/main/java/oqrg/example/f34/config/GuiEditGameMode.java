/*
 * Three text fields are filled from the entry in func_73866_w_, edited through the key and mouse
 * handlers, and read back only when button 1 is pressed. Commands travel as one string: the
 * entry's list is joined with "; " for the field, and on Done the text is split on ";", each piece
 * trimmed and blank pieces dropped. updateButtons ties Done's enabled state to a non-blank name
 * and runs again after every key a field consumes. Both buttons return to the parent screen, and
 * only Done touches ModConfigManager.
 */
package oqrg.example.f34.config;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.client.resources.I18n;

/**
 * Editor for one game mode, opened from Add (entry null) and from Edit or a double click. Nothing
 * changes until Done, which writes the fields into the entry and saves.
 */
public class GuiEditGameMode extends GuiScreen {
    private final GuiScreen parentScreen;
    private final ModConfigManager.GameModeEntry entry;
    private GuiTextField nameField;
    private GuiTextField iconField;
    private GuiTextField commandsField;
    private GuiButton doneButton;

    public GuiEditGameMode(GuiScreen parentScreen, ModConfigManager.GameModeEntry entry) {
        this.parentScreen = parentScreen;
        this.entry = entry;
    }

    @Override
    public void func_73866_w_() {
        // A null entry means a new mode: every field starts empty and the title key switches to
        // the add variant.
        boolean isNew = this.entry == null;
        this.nameField = new GuiTextField(0, this.field_146289_q, this.field_146294_l / 2 - 100, 40, 200, 20);
        this.nameField.func_146180_a(isNew ? "" : this.entry.name);
        this.iconField = new GuiTextField(1, this.field_146289_q, this.field_146294_l / 2 - 100, 70, 200, 20);
        // A loaded entry may lack icon or commands, and Gson leaves such fields null, so both fall
        // back to an empty field.
        this.iconField.func_146180_a(isNew || this.entry.icon == null ? "" : this.entry.icon);
        this.commandsField = new GuiTextField(2, this.field_146289_q, this.field_146294_l / 2 - 100, 100, 200, 20);
        // Several commands share the field, so it holds as much as the help text field.
        this.commandsField.func_146203_f(256);
        // For example, commands ["x", "y"] show as "x; y".
        this.commandsField.func_146180_a(isNew || this.entry.commands == null ? "" : String.join("; ", this.entry.commands));

        this.doneButton = new GuiButton(1, this.field_146294_l / 2 - 100, this.field_146295_m - 28, 95, 20, I18n.func_135052_a("f34.config.done"));
        this.field_146292_n.add(this.doneButton);
        this.field_146292_n.add(new GuiButton(2, this.field_146294_l / 2 + 5, this.field_146295_m - 28, 95, 20, I18n.func_135052_a("f34.edit.cancel")));
        // Run once here, so a new entry opens with Done disabled.
        updateButtons();
    }

    /** A game mode needs a name. */
    private void updateButtons() {
        // The name is trimmed first, so a name of only spaces also disables Done.
        this.doneButton.field_146124_l = !this.nameField.func_146179_b().trim().isEmpty();
    }

    @Override
    protected void func_146284_a(GuiButton button) throws IOException {
        // The base class dispatches clicks on disabled buttons too.
        if (!button.field_146124_l) return;
        if (button.field_146127_k == 1) {
            ModConfigManager.GameModeEntry target = this.entry;
            // A new entry joins the shared list only here, enabled by default, so Cancel on Add
            // leaves the list untouched.
            if (target == null) {
                target = new ModConfigManager.GameModeEntry();
                target.enabled = true;
                ModConfigManager.getGameModes().add(target);
            }
            // Icon is trimmed and stored as given, so a blank field stores "" rather than null.
            target.name = this.nameField.func_146179_b().trim();
            target.icon = this.iconField.func_146179_b().trim();
            List<String> commands = new ArrayList<>();
            // For example, "gamemode 0; ;time set day" splits into "gamemode 0", " " and "time set
            // day"; the blank middle piece is dropped, leaving two commands.
            for (String command : this.commandsField.func_146179_b().split(";")) {
                if (!command.trim().isEmpty()) commands.add(command.trim());
            }
            // A new list always replaces the old one, so the entry never shares a list with the
            // form.
            target.commands = commands;
            // Saved before leaving, so the file already matches when the parent shows the list
            // again.
            ModConfigManager.save();
            // Showing the parent again reruns its init, so it can rebuild its rows from the
            // changed list.
            this.field_146297_k.func_147108_a(this.parentScreen);
        } else if (button.field_146127_k == 2) {
            // Cancel discards the field text; the entry was never written to.
            this.field_146297_k.func_147108_a(this.parentScreen);
        }
    }

    @Override
    protected void func_73869_a(char typedChar, int keyCode) throws IOException {
        // The fields get the keystroke first. Only unconsumed keys, such as Escape, reach the base.
        if (this.nameField.func_146201_a(typedChar, keyCode) || this.iconField.func_146201_a(typedChar, keyCode)
                || this.commandsField.func_146201_a(typedChar, keyCode)) {
            // For example, a Backspace that empties the name disables Done at once.
            updateButtons();
            return;
        }
        super.func_73869_a(typedChar, keyCode);
    }

    @Override
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
        super.func_73864_a(mouseX, mouseY, mouseButton);
        // Each field takes focus only if the click lands inside it, so a click elsewhere leaves
        // none focused and later keys fall through to the base handler.
        this.nameField.func_146192_a(mouseX, mouseY, mouseButton);
        this.iconField.func_146192_a(mouseX, mouseY, mouseButton);
        this.commandsField.func_146192_a(mouseX, mouseY, mouseButton);
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        // Draw order matters: background first, then labels and fields, and the buttons from super
        // last, on top.
        this.func_146276_q_();
        this.func_73732_a(this.field_146289_q, I18n.func_135052_a(this.entry == null ? "f34.edit.title_add" : "f34.edit.title"), this.field_146294_l / 2, 15, 0xFFFFFF);
        // Labels sit 55 pixels left of the fields and 6 pixels lower, to line up with each field
        // row at y 40, 70 and 100.
        this.func_73731_b(this.field_146289_q, I18n.func_135052_a("f34.edit.name"), this.field_146294_l / 2 - 155, 46, 0xA0A0A0);
        this.func_73731_b(this.field_146289_q, I18n.func_135052_a("f34.edit.icon"), this.field_146294_l / 2 - 155, 76, 0xA0A0A0);
        this.func_73731_b(this.field_146289_q, I18n.func_135052_a("f34.edit.commands"), this.field_146294_l / 2 - 155, 106, 0xA0A0A0);
        this.nameField.func_146194_f();
        this.iconField.func_146194_f();
        this.commandsField.func_146194_f();
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }
}
