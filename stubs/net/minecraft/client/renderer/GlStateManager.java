// Stand-in for the game's GL state: no renderer; moves of the matrix are noted in the frame.
package net.minecraft.client.renderer;

import net.minecraft.client.Minecraft;

public class GlStateManager {
    public static void func_179094_E() {
    }

    public static void func_179121_F() {
        Minecraft.draw("matrix popped");
    }

    public static void func_179109_b(float x, float y, float z) {
        Minecraft.draw("matrix moved to " + x + "," + y);
    }

    public static void func_179152_a(float x, float y, float z) {
        Minecraft.draw("matrix scaled by " + x);
    }

    public static void func_179131_c(float red, float green, float blue, float alpha) {
    }
}
