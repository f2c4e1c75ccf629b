// Stand-in for Minecraft's Blocks (the engine cannot be had here): the vanilla blocks the mod names.
package net.minecraft.block;

/**
 * Plain unregistered blocks, unlike Minecraft's, which are registered with their own properties.
 */
public class Blocks {
	public static final Block field_150359_w = new Block(); // glass
	public static final Block field_150440_ba = new Block(); // melon
	public static final Block field_150454_av = new Block(); // iron door
	public static final Block field_150460_al = new Block(); // furnace
	public static final Block field_150486_ae = new Block(); // chest
	public static final Block field_222436_lZ = new Block(); // barrel
	public static final Block field_196800_gd = new Block(); // what the bullets draw as
	public static final Block field_180413_ao = new Block(); // oak door
	public static final Block field_180414_ap = new Block(); // spruce door
	public static final Block field_180412_aq = new Block(); // birch door
	public static final Block field_180411_ar = new Block(); // jungle door
	public static final Block field_180409_at = new Block(); // dark oak door
	public static final Block field_235360_mS_ = new Block(); // crimson door
	public static final Block field_235361_mT_ = new Block(); // warped door
}
