// Stand-in for the game's item renderer: names the item in the frame.
package net.minecraft.client.renderer;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;

public class RenderItem {
    public void func_180450_b(ItemStack stack, int x, int y) {
        Minecraft.draw("item " + stack + " " + x + "," + y);
    }

    public void func_175042_a(ItemStack stack, int x, int y) {
        this.func_180450_b(stack, x, y);
    }
}
