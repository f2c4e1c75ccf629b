// Stand-in for Minecraft's BreakBlockGoal (the engine cannot be had here; no AI runs).
package net.minecraft.entity.ai.goal;

import net.minecraft.block.Block;
import net.minecraft.entity.MobEntity;

public class BreakBlockGoal extends Goal {
	public BreakBlockGoal(Block block, MobEntity entity, double speed, int yOffset) {
	}
}
