// Stand-in for Minecraft's EvokerEntity (the engine cannot be had here): only named as a target of the mod's goals.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public abstract class EvokerEntity extends MonsterEntity {
	protected EvokerEntity(EntityType<? extends EvokerEntity> type, World world) {
		super(type, world);
	}
}
