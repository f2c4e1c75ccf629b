// Stand-in for Minecraft's PlayerAbilities (the engine cannot be had here).
package net.minecraft.entity.player;

public class PlayerAbilities {
	public boolean field_75098_d;
}
