// Stand-in for the game's items: only those the mod names.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items {
    public static final Item field_151040_l = new Item("minecraft:iron_sword");
    public static final Item field_151121_aF = new Item("minecraft:paper");
    public static final Item field_151061_bv = new Item("minecraft:ender_eye");
}
