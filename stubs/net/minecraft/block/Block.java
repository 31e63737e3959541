// Stand-in for the game's block: known by its item.
package net.minecraft.block;

import net.minecraft.item.Item;

public class Block {
    public final Item item;

    public Block(String name) {
        this.item = new Item(name);
    }
}
