// Stand-in for Minecraft's PhantomEntity (the engine cannot be had here): only named as a target of the mod's goals.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public abstract class PhantomEntity extends MonsterEntity {
	protected PhantomEntity(EntityType<? extends PhantomEntity> type, World world) {
		super(type, world);
	}
}
