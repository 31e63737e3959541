// Stand-in for the game's button.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class GuiButton {
    public int field_146127_k;
    public boolean field_146124_l = true;
    public boolean field_146125_m = true;
    final int x, y, width, height;
    final String text;

    public GuiButton(int id, int x, int y, int width, int height, String text) {
        this.field_146127_k = id;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.text = text;
    }

    /**
     * Bounds only; the game's mousePressed also requires the button to be enabled and visible.
     */
    boolean contains(int px, int py) {
        return px >= this.x && py >= this.y && px < this.x + this.width && py < this.y + this.height;
    }

    void draw() {
        Minecraft.draw("button '" + this.text + "' " + this.x + "," + this.y + " " + this.width + "x" + this.height
                + (this.field_146124_l ? "" : " disabled"));
    }
}
