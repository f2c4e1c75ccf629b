// Stand-in for Minecraft's SoundCategory (the engine cannot be had here).
package net.minecraft.util;

public enum SoundCategory {
	/**
	 * Only three of vanilla's ten categories.
	 */
	MASTER, HOSTILE, PLAYERS
}
