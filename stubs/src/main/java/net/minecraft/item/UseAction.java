// Stand-in for Minecraft's UseAction (the engine cannot be had here).
package net.minecraft.item;

public enum UseAction {
	NONE, EAT, DRINK, BLOCK, BOW, SPEAR, CROSSBOW
}
