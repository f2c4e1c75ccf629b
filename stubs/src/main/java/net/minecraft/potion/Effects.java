// Stand-in for Minecraft's Effects (the engine cannot be had here): the effects the mod gives.
package net.minecraft.potion;

public class Effects {
	/**
	 * Unregistered here, whereas vanilla registers each effect.
	 */
	public static final Effect field_76439_r = new Effect(); // night vision
	public static final Effect field_76427_o = new Effect(); // water breathing
}
