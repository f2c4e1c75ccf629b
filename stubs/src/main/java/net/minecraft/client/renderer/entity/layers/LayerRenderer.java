// Stand-in for Minecraft's LayerRenderer (the engine cannot be had here; nothing is drawn).
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.client.renderer.entity.LivingRenderer;
import net.minecraft.entity.LivingEntity;

public abstract class LayerRenderer<T extends LivingEntity, M> {
	/**
	 * Drops the renderer Minecraft keeps.
	 */
	public LayerRenderer(LivingRenderer<T, M> renderer) {
	}
}
