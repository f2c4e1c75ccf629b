// Stand-in for Forge's Dist (Forge cannot be had here): the two sides a class can be meant for.
package net.minecraftforge.api.distmarker;

public enum Dist {
	CLIENT, DEDICATED_SERVER
}
