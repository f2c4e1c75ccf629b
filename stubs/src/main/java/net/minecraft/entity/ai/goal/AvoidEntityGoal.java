// Stand-in for Minecraft's AvoidEntityGoal (the engine cannot be had here; no AI runs).
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;

public class AvoidEntityGoal extends Goal {
	public AvoidEntityGoal(MobEntity entity, Class<?> avoidClass, float distance, double farSpeed, double nearSpeed) {
	}
}
