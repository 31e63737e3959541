/*
 * Client-only Forge entry point whose pre-init step passes f34.json in the game's config folder to
 * ModConfigManager.load. That call also sets the file that every later save writes to.
 */
package oqrg.example.f34;

import java.io.File;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

import oqrg.example.f34.config.ModConfigManager;

@Mod(modid = "f34", name = "F34", version = "1.0", clientSideOnly = true, guiFactory = "oqrg.example.f34.config.F34GuiFactory")
public class F34Mod {
    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        // The settings are read once, before any screen can show them.
        ModConfigManager.load(new File(event.getModConfigurationDirectory(), "f34.json"));
    }
}
