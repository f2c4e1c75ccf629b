// Stand-in for Minecraft's ParrotEntity (the engine cannot be had here): only named as a target of the mod's goals.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.world.World;

public abstract class ParrotEntity extends MobEntity {
	protected ParrotEntity(EntityType<? extends ParrotEntity> type, World world) {
		super(type, world);
	}
}
