// Stand-in for the game's text field: typing at the end, Backspace, focus by click.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class GuiTextField {
    private final int x, y, width, height;
    private String text = "";
    private int maxLength = 32;
    private boolean focused;

    public GuiTextField(int id, FontRenderer font, int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public void func_146203_f(int max) {
        this.maxLength = max;
        this.func_146180_a(this.text);
    }

    public void func_146180_a(String text) {
        this.text = text.length() > this.maxLength ? text.substring(0, this.maxLength) : text;
    }

    public String func_146179_b() {
        return this.text;
    }

    public void func_146194_f() {
        Minecraft.draw("field '" + this.text + "' " + this.x + "," + this.y + (this.focused ? " focused" : ""));
    }

    /**
     * Keys act only at the end of the text here. The game edits at the cursor and handles
     * shortcuts such as select-all, copy and paste.
     */
    public boolean func_146201_a(char typedChar, int keyCode) {
        if (!this.focused) return false;
        if (keyCode == 14) {
            if (!this.text.isEmpty()) this.text = this.text.substring(0, this.text.length() - 1);
            return true;
        }
        if (typedChar < ' ' || typedChar == 127) return false;
        if (this.text.length() < this.maxLength) this.text += typedChar;
        return true;
    }

    public boolean func_146192_a(int mouseX, int mouseY, int mouseButton) {
        this.focused = mouseX >= this.x && mouseY >= this.y && mouseX < this.x + this.width && mouseY < this.y + this.height;
        return this.focused;
    }
}
