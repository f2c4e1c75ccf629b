// Stand-in for Minecraft's ReturnToVillageGoal (the engine cannot be had here; no AI runs).
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;

public class ReturnToVillageGoal extends Goal {
	public ReturnToVillageGoal(MobEntity entity, double speed, boolean checkNoAI) {
	}
}
