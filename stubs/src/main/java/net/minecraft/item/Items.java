// Stand-in for Minecraft's Items (the engine cannot be had here): the vanilla items the mod names.
package net.minecraft.item;

public class Items {
	/**
	 * Plain items with no registry name, whereas vanilla registers each under its own name.
	 */
	public static final Item field_151007_F = new Item(new Item.Properties()); // string
	public static final Item field_151042_j = new Item(new Item.Properties()); // iron ingot
	public static final Item field_151055_y = new Item(new Item.Properties()); // stick
	public static final Item field_151116_aA = new Item(new Item.Properties()); // leather
	public static final Item field_151127_ba = new Item(new Item.Properties()); // melon slice
	public static final Item field_151145_ak = new Item(new Item.Properties()); // flint
	public static final Item field_151166_bC = new Item(new Item.Properties()); // emerald
}
