// Stand-in for Minecraft's IronGolemEntity (the engine cannot be had here): only named as a target of the mod's goals.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.world.World;

public abstract class IronGolemEntity extends MobEntity {
	protected IronGolemEntity(EntityType<? extends IronGolemEntity> type, World world) {
		super(type, world);
	}
}
