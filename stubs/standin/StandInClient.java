// Stand-in for Forge's mod loader and the game's window: loads the mod, opens its config screen,
// feeds it typed input lines and prints what a frame draws.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.Arrays;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.resources.I18n;
import net.minecraftforge.fml.client.IModGuiFactory;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import org.lwjgl.input.Keyboard;

/**
 * Runs the mod only partly as Forge would. It calls just the pre-initialization handlers and skips
 * the later load events. It then opens the config screen at once, without checking hasConfigGui as
 * Forge's mod list does, and passes a null parent where Forge passes the mod list.
 */
public class StandInClient {
    /** Forge finds the mod by scanning its jar; the stand-in is told its class. */
    public static final String MOD_CLASS = "oqrg.example.f34.F34Mod";
    public final Minecraft mc = new Minecraft(427, 240);
    private final IModGuiFactory factory;

    public static void main(String[] args) throws Exception {
        StandInClient client = new StandInClient(new File(args.length > 0 ? args[0] : "run"), MOD_CLASS);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        for (String line; (line = in.readLine()) != null; ) {
            System.out.println(client.run(line));
        }
    }

    public StandInClient(File gameDir, String modClass) throws Exception {
        Class<?> type = Class.forName(modClass);
        Mod mod = type.getAnnotation(Mod.class);
        File configDir = new File(gameDir, "config");
        configDir.mkdirs();
        I18n.load(mod.modid());
        Object instance = type.newInstance();
        for (Method method : type.getMethods()) {
            if (method.isAnnotationPresent(Mod.EventHandler.class)
                    && Arrays.equals(method.getParameterTypes(), new Class<?>[] {FMLPreInitializationEvent.class})) {
                method.invoke(instance, new FMLPreInitializationEvent(configDir));
            }
        }
        this.factory = (IModGuiFactory) Class.forName(mod.guiFactory()).newInstance();
        this.factory.initialize(this.mc);
        this.mc.func_147108_a(this.factory.createConfigGui(null));
    }

    /** Carries out one input line; returns what it prints, ending with the shown screen. */
    public String run(String line) throws Exception {
        String[] words = line.trim().split(" ", 2);
        String arg = words.length > 1 ? words[1] : "";
        GuiScreen screen = this.mc.currentScreen;
        StringBuilder out = new StringBuilder();
        // What the line draws or plays (a frame, a click's sound) is printed with it.
        Minecraft.frame.clear();
        if (words[0].equals("open")) {
            this.mc.func_147108_a(this.factory.createConfigGui(null));
        } else if (words[0].equals("hold")) {
            Keyboard.keysDown.clear();
            if (arg.equals("shift")) Keyboard.keysDown.add(Keyboard.KEY_LSHIFT);
            if (arg.equals("ctrl")) Keyboard.keysDown.add(Keyboard.KEY_LCONTROL);
        } else if (words[0].equals("wait")) {
            Thread.sleep(Long.parseLong(arg));
        } else if (screen == null) {
            out.append("no screen takes '").append(line).append("'\n");
        } else if (words[0].equals("click")) {
            mouse("press", arg);
            mouse("release", arg);
        } else if (words[0].matches("press|release|move")) {
            mouse(words[0], arg);
        } else if (words[0].equals("wheel")) {
            this.mc.mouseWheel = Integer.parseInt(arg);
            mouse("wheel", this.mc.mouseX + " " + this.mc.mouseY);
        } else if (words[0].equals("type")) {
            for (char c : arg.toCharArray()) screen.typeKey(c, 0);
        } else if (words[0].equals("key")) {
            screen.typeKey('\0', Integer.parseInt(arg));
        } else if (words[0].equals("draw")) {
            screen.func_73863_a(this.mc.mouseX, this.mc.mouseY, 0);
        } else {
            out.append("unknown input '").append(line).append("'\n");
        }
        for (String drawn : Minecraft.frame) out.append(drawn).append('\n');
        GuiScreen shown = this.mc.currentScreen;
        return out + (shown == null ? "closed" : shown.getClass().getSimpleName());
    }

    private void mouse(String action, String at) throws Exception {
        String[] xy = at.trim().split(" +");
        this.mc.mouseAction = action;
        this.mc.mouseX = Integer.parseInt(xy[0]);
        this.mc.mouseY = Integer.parseInt(xy[1]);
        // Every mouse action is sent as button 0, so right and middle clicks cannot be fed in.
        this.mc.mouseButton = 0;
        // A press may close the screen before its release.
        if (this.mc.currentScreen != null) this.mc.currentScreen.func_146274_d();
    }
}
