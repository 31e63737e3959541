// Stand-in for the game's sound to play.
package net.minecraft.client.audio;

import net.minecraft.util.SoundEvent;

public class PositionedSoundRecord {
    final SoundEvent event;

    private PositionedSoundRecord(SoundEvent event) {
        this.event = event;
    }

    /**
     * The float argument is dropped here; the game's record keeps it.
     */
    public static PositionedSoundRecord func_184371_a(SoundEvent event, float volume) {
        return new PositionedSoundRecord(event);
    }
}
