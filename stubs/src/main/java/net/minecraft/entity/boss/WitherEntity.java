// Stand-in for Minecraft's WitherEntity (the engine cannot be had here): only named as a target of the mod's goals.
package net.minecraft.entity.boss;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.world.World;

public abstract class WitherEntity extends MonsterEntity {
	protected WitherEntity(EntityType<? extends WitherEntity> type, World world) {
		super(type, world);
	}
}
