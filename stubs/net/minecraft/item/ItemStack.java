// Stand-in for the game's item stack.
package net.minecraft.item;

import net.minecraft.block.Block;

/**
 * Holds only the item, with no count or damage, unlike the game's stack.
 */
public class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack((Item) null);
    private final Item item;

    public ItemStack(Item item) {
        this.item = item;
    }

    public ItemStack(Block block) {
        this(block.item);
    }

    @Override
    public String toString() {
        return this.item == null ? "empty" : this.item.toString();
    }
}
