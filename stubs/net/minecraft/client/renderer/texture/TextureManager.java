// Stand-in for the game's texture manager: binds a texture from the class path, or `missing`.
package net.minecraft.client.renderer.texture;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;

public class TextureManager {
    public void func_110577_a(ResourceLocation location) {
        String[] parts = location.toString().split(":", 2);
        boolean found = TextureManager.class.getResource("/assets/" + parts[0] + "/" + parts[1]) != null;
        Minecraft.draw("texture " + location + (found ? "" : " missing"));
    }
}
