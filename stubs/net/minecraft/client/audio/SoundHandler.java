// Stand-in for the game's sound system: notes the sound in the frame.
package net.minecraft.client.audio;

import net.minecraft.client.Minecraft;

public class SoundHandler {
    public void func_147682_a(PositionedSoundRecord sound) {
        Minecraft.draw("sound " + sound.event);
    }
}
