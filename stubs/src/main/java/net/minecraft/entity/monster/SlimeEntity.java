// Stand-in for Minecraft's SlimeEntity (the engine cannot be had here): only named as a target of the mod's goals.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public abstract class SlimeEntity extends MonsterEntity {
	protected SlimeEntity(EntityType<? extends SlimeEntity> type, World world) {
		super(type, world);
	}
}
