// Stand-in for the game's item: a registry name, looked up among the stand-in Blocks and Items.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;

public class Item {
    private static final Map<String, Item> registry = new HashMap<>();
    private final String name;

    public Item(String name) {
        this.name = name;
        registry.put(name, this);
    }

    public static Item func_111206_d(String name) {
        // Loading the two classes registers what they declare.
        Object[] declared = {Blocks.field_150349_c, Items.field_151040_l};
        // Unlike the game, numeric ids are not looked up.
        return registry.get(name.contains(":") ? name : "minecraft:" + name);
    }

    @Override
    public String toString() {
        return this.name;
    }
}
