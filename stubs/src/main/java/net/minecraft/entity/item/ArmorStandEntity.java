// Stand-in for Minecraft's ArmorStandEntity (the engine cannot be had here): only named as a target of the mod's goals.
package net.minecraft.entity.item;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.world.World;

public abstract class ArmorStandEntity extends LivingEntity {
	protected ArmorStandEntity(EntityType<? extends ArmorStandEntity> type, World world) {
		super(type, world);
	}
}
