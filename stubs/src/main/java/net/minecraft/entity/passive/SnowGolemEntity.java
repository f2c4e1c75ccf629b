// Stand-in for Minecraft's SnowGolemEntity (the engine cannot be had here): only named as a target of the mod's goals.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.world.World;

public abstract class SnowGolemEntity extends MobEntity {
	protected SnowGolemEntity(EntityType<? extends SnowGolemEntity> type, World world) {
		super(type, world);
	}
}
