// Stand-in for LWJGL's keyboard: which keys are held, as the launcher sets them.
package org.lwjgl.input;

import java.util.HashSet;
import java.util.Set;

public class Keyboard {
    public static final int KEY_LSHIFT = 42, KEY_RSHIFT = 54, KEY_LCONTROL = 29, KEY_RCONTROL = 157;
    public static final Set<Integer> keysDown = new HashSet<>();

    public static boolean isKeyDown(int key) {
        return keysDown.contains(key);
    }
}
