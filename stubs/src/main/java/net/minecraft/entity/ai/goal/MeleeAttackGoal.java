// Stand-in for Minecraft's MeleeAttackGoal (the engine cannot be had here; no AI runs).
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;

public class MeleeAttackGoal extends Goal {
	public MeleeAttackGoal(MobEntity entity, double speed, boolean useLongMemory) {
	}
}
