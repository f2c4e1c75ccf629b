// Stand-in for Minecraft's BipedModel (the engine cannot be had here; nothing is drawn).
package net.minecraft.client.renderer.entity.model;

import net.minecraft.entity.LivingEntity;

public class BipedModel<T extends LivingEntity> {
	public BipedModel(float modelSize) {
	}
}
