// Stand-in for the game (Minecraft 1.12.2): no window, no renderer; draw calls add lines to a frame.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.audio.SoundHandler;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.texture.TextureManager;

public class Minecraft {
    /** What the last frame drew, a line a draw call. */
    public static final List<String> frame = new ArrayList<>();
    public final int width, height;
    public GuiScreen currentScreen;
    /** The pending mouse event: "press", "release", "move" or "wheel", where and which button. */
    public String mouseAction = "";
    public int mouseX, mouseY, mouseButton, mouseWheel;
    private final TextureManager textureManager = new TextureManager();
    private final SoundHandler soundHandler = new SoundHandler();

    public Minecraft(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static void draw(String line) {
        frame.add(line);
    }

    /**
     * Unlike the game, null stays null and the old screen gets no close call.
     */
    public void func_147108_a(GuiScreen screen) {
        this.currentScreen = screen;
        if (screen != null) screen.open(this);
    }

    public TextureManager func_110434_K() { return this.textureManager; }

    public SoundHandler func_147118_V() { return this.soundHandler; }
}
