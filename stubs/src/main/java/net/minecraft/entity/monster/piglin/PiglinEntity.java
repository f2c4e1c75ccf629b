// Stand-in for Minecraft's PiglinEntity (the engine cannot be had here): only named as a target of the mod's goals.
package net.minecraft.entity.monster.piglin;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.world.World;

public abstract class PiglinEntity extends MonsterEntity {
	protected PiglinEntity(EntityType<? extends PiglinEntity> type, World world) {
		super(type, world);
	}
}
