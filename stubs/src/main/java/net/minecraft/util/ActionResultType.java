// Stand-in for Minecraft's ActionResultType (the engine cannot be had here).
package net.minecraft.util;

public enum ActionResultType {
	SUCCESS, CONSUME, PASS, FAIL
}
