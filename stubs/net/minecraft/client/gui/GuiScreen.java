// Stand-in for the game's screen: buttons, mouse events and the Escape key.
package net.minecraft.client.gui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderItem;

public class GuiScreen extends Gui {
    public Minecraft field_146297_k;
    public int field_146294_l;
    public int field_146295_m;
    protected List<GuiButton> field_146292_n = new ArrayList<>();
    protected FontRenderer field_146289_q = new FontRenderer();
    protected RenderItem field_146296_j = new RenderItem();

    /** What the game does when it shows the screen. */
    public void open(Minecraft mc) {
        this.field_146297_k = mc;
        this.field_146294_l = mc.width;
        this.field_146295_m = mc.height;
        this.field_146292_n.clear();
        this.func_73866_w_();
    }

    /** What the game's keyboard loop does with a typed key. */
    public void typeKey(char typedChar, int keyCode) throws IOException {
        this.func_73869_a(typedChar, keyCode);
    }

    public void func_73866_w_() {
    }

    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        for (GuiButton button : this.field_146292_n) {
            if (button.field_146125_m) button.draw();
        }
    }

    public void func_146276_q_() {
        Minecraft.draw("background");
    }

    protected void func_146284_a(GuiButton button) throws IOException {
    }

    /**
     * Disabled buttons are dispatched here, and silently. The game dispatches only buttons that
     * pass mousePressed and plays their press sound first.
     */
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
        if (mouseButton != 0) return;
        for (GuiButton button : this.field_146292_n) {
            if (button.field_146125_m && button.contains(mouseX, mouseY)) {
                this.func_146284_a(button);
                return;
            }
        }
    }

    protected void func_146286_b(int mouseX, int mouseY, int state) {
    }

    protected void func_146273_a(int mouseX, int mouseY, int clickedMouseButton, long timeSinceLastClick) {
    }

    protected void func_73869_a(char typedChar, int keyCode) throws IOException {
        if (keyCode == 1) this.field_146297_k.func_147108_a(null);
    }

    public void func_146274_d() throws IOException {
        Minecraft mc = this.field_146297_k;
        if (mc.mouseAction.equals("press")) this.func_73864_a(mc.mouseX, mc.mouseY, mc.mouseButton);
        else if (mc.mouseAction.equals("release")) this.func_146286_b(mc.mouseX, mc.mouseY, mc.mouseButton);
        else if (mc.mouseAction.equals("move")) this.func_146273_a(mc.mouseX, mc.mouseY, mc.mouseButton, 0L);
    }
}
