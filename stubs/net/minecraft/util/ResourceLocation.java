// Stand-in for the game's resource name.
package net.minecraft.util;

public class ResourceLocation {
    private final String domain, path;

    /**
     * Keeps both parts as given, where the game lowercases them.
     */
    public ResourceLocation(String domain, String path) {
        this.domain = domain;
        this.path = path;
    }

    @Override
    public String toString() {
        return this.domain + ":" + this.path;
    }
}
