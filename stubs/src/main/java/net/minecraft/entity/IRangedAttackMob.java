// Stand-in for Minecraft's IRangedAttackMob (the engine cannot be had here).
package net.minecraft.entity;

public interface IRangedAttackMob {
	void func_82196_d(LivingEntity target, float distanceFactor);
}
