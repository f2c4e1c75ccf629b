// Stand-in for Minecraft's PillagerEntity (the engine cannot be had here): only named as a target of the mod's goals.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public abstract class PillagerEntity extends MonsterEntity {
	protected PillagerEntity(EntityType<? extends PillagerEntity> type, World world) {
		super(type, world);
	}
}
