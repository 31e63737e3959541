// Stand-in for the game's scrolled list: rows of equal height, 220 wide, centred.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public abstract class GuiSlot {
    protected final Minecraft field_148161_k;
    public int field_148153_b;
    private final int width, bottom, slotHeight;
    private int scrolled;
    private int lastClicked = -1;
    private long lastClickTime;

    public GuiSlot(Minecraft mc, int width, int height, int top, int bottom, int slotHeight) {
        this.field_148161_k = mc;
        this.width = width;
        this.field_148153_b = top;
        this.bottom = bottom;
        this.slotHeight = slotHeight;
    }

    protected abstract int func_148127_b();

    protected abstract void func_148144_a(int slotIndex, boolean isDoubleClick, int mouseX, int mouseY);

    protected abstract boolean func_148131_a(int slotIndex);

    protected abstract void func_148123_a();

    protected abstract void func_192637_a(int slotIndex, int xPos, int yPos, int heightIn, int mouseXIn, int mouseYIn, float partialTicks);

    private int rowY(int i) {
        return this.field_148153_b + 4 - this.scrolled + i * this.slotHeight;
    }

    public int func_148124_c(int x, int y) {
        int i = Math.floorDiv(y - rowY(0), this.slotHeight);
        boolean inside = Math.abs(x - this.width / 2) <= 110 && y >= this.field_148153_b && y <= this.bottom;
        return inside && y >= rowY(0) && i < this.func_148127_b() ? i : -1;
    }

    public int func_148148_g() {
        return this.scrolled;
    }

    public int func_148146_j() {
        return this.slotHeight;
    }

    /**
     * Unlike the game, no list background or scroll bar is drawn.
     */
    public void func_148128_a(int mouseX, int mouseY, float partialTicks) {
        this.func_148123_a();
        int x = this.width / 2 - 110;
        for (int i = 0; i < this.func_148127_b(); i++) {
            int y = rowY(i);
            if (y > this.bottom || y + this.slotHeight - 4 < this.field_148153_b) continue;
            if (this.func_148131_a(i)) Minecraft.draw("selected row " + i);
            this.func_192637_a(i, x, y, this.slotHeight - 4, mouseX, mouseY, partialTicks);
        }
    }

    public void func_178039_p() {
        Minecraft mc = this.field_148161_k;
        if (mc.mouseAction.equals("wheel")) {
            int max = Math.max(0, this.func_148127_b() * this.slotHeight - (this.bottom - this.field_148153_b - 4));
            // Each event here moves by the full wheel value times half a row. The game reduces
            // every wheel event to one step of half a row.
            this.scrolled = Math.max(0, Math.min(max, this.scrolled - mc.mouseWheel * this.slotHeight / 2));
        } else if (mc.mouseAction.equals("press") && mc.mouseButton == 0) {
            int i = this.func_148124_c(mc.mouseX, mc.mouseY);
            if (i < 0) return;
            long now = System.currentTimeMillis();
            boolean doubleClick = i == this.lastClicked && now - this.lastClickTime < 250;
            this.lastClicked = i;
            this.lastClickTime = now;
            this.func_148144_a(i, doubleClick, mc.mouseX, mc.mouseY);
        }
    }
}
