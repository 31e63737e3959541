// Stand-in for the game's Gui: each draw call adds a line to the frame.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class Gui {
    public static void func_73734_a(int x1, int y1, int x2, int y2, int color) {
        Minecraft.draw(String.format("rect %d,%d %d,%d #%08x", x1, y1, x2, y2, color));
    }

    public static void func_152125_a(int x, int y, float u, float v, int uWidth, int vHeight, int width, int height, float textureWidth, float textureHeight) {
        Minecraft.draw(String.format("texture part %.0f,%.0f %dx%d at %d,%d %dx%d", u, v, uWidth, vHeight, x, y, width, height));
    }

    /**
     * Font and colour are ignored here, while the game renders the text with both.
     */
    public void func_73732_a(FontRenderer font, String text, int x, int y, int color) {
        Minecraft.draw("text '" + text + "' centred " + x + "," + y);
    }

    public void func_73731_b(FontRenderer font, String text, int x, int y, int color) {
        Minecraft.draw("text '" + text + "' " + x + "," + y);
    }
}
