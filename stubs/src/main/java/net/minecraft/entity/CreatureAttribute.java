// Stand-in for Minecraft's CreatureAttribute (the engine cannot be had here).
package net.minecraft.entity;

public class CreatureAttribute {
	public static final CreatureAttribute UNDEFINED = new CreatureAttribute();
	public static final CreatureAttribute field_223225_d_ = new CreatureAttribute(); // illager
}
