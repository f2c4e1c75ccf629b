// Stand-in for Minecraft's PlayerInventory (the engine cannot be had here): the main slots, armour and offhand.
package net.minecraft.entity.player;

import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class PlayerInventory {
	public final NonNullList<ItemStack> field_70462_a = NonNullList.withSize(36, ItemStack.field_190927_a);
	public final NonNullList<ItemStack> armorInventory = NonNullList.withSize(4, ItemStack.field_190927_a);
	public final NonNullList<ItemStack> offHandInventory = NonNullList.withSize(1, ItemStack.field_190927_a);
	public int currentItem;

	/** Empties the slot that holds this very stack. */
	public void func_184437_d(ItemStack stack) {
		for (List<ItemStack> list : new List[] {field_70462_a, armorInventory, offHandInventory}) {
			int index = list.indexOf(stack);
			if (index >= 0) {
				list.set(index, ItemStack.field_190927_a);
				return;
			}
		}
	}
}
