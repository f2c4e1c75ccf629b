// Stand-in for Minecraft's WitchEntity (the engine cannot be had here): only named as a target of the mod's goals.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public abstract class WitchEntity extends MonsterEntity {
	protected WitchEntity(EntityType<? extends WitchEntity> type, World world) {
		super(type, world);
	}
}
