// Stand-in for the game's font: only handed around; Gui draws the text.
package net.minecraft.client.gui;

public class FontRenderer {
}
