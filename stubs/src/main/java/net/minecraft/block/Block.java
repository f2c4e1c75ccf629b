// Stand-in for Minecraft's Block (the engine cannot be had here): a block with its default state and its item.
package net.minecraft.block;

import net.minecraft.item.Item;

public class Block {
	private final BlockState defaultState = new BlockState(this);
	/**
	 * A new item, not Minecraft's registered one.
	 */
	private final Item item = new Item(new Item.Properties());

	public BlockState func_176223_P() {
		return defaultState;
	}

	public Item asItem() {
		return item;
	}
}
