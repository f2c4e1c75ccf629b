// Stand-in for Minecraft's RavagerEntity (the engine cannot be had here): only named as a target of the mod's goals.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public abstract class RavagerEntity extends MonsterEntity {
	protected RavagerEntity(EntityType<? extends RavagerEntity> type, World world) {
		super(type, world);
	}
}
