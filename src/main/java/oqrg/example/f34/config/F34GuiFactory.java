/*
 * Forge's mod list calls this factory. hasConfigGui reports that a screen exists, createConfigGui
 * builds a new GuiF34Config each time with the calling screen as its parent, and
 * runtimeGuiCategories offers none (null).
 */
package oqrg.example.f34.config;

import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.fml.client.IModGuiFactory;

/**
 * Opens the config screen from the mod list's Config button.
 */
public class F34GuiFactory implements IModGuiFactory {
    @Override
    public void initialize(Minecraft minecraftInstance) {
    }

    @Override
    public boolean hasConfigGui() {
        return true;
    }

    @Override
    public GuiScreen createConfigGui(GuiScreen parentScreen) {
        return new GuiF34Config(parentScreen);
    }

    @Override
    public Set<RuntimeOptionCategoryElement> runtimeGuiCategories() {
        return null;
    }
}
