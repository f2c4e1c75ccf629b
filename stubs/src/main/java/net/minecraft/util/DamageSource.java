// Stand-in for Minecraft's DamageSource (the engine cannot be had here): shared constants, compared by identity.
package net.minecraft.util;

public class DamageSource {
	/**
	 * No flags here, though vanilla's fall and generic sources bypass armor.
	 */
	public static final DamageSource field_76379_h = new DamageSource("fall");
	public static final DamageSource GENERIC = new DamageSource("generic");
	public final String damageType;

	public DamageSource(String damageType) {
		this.damageType = damageType;
	}
}
