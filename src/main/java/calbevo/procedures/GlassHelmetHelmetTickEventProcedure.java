/*
 * Gives the wearer under the "entity" key Water Breathing each time it is called.
 */
package calbevo.procedures;

import calbevo.ArmorModElements;

import java.util.Map;

import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

@ArmorModElements.ModElement.Tag
public class GlassHelmetHelmetTickEventProcedure extends ArmorModElements.ModElement {
	/**
	 * Sort id 40.
	 */
	public GlassHelmetHelmetTickEventProcedure(ArmorModElements instance) {
		super(instance, 40);
	}

	/**
	 * The diving helmet: Water Breathing for the wearer under "entity", renewed every tick it is
	 * worn; no particles.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		Object entity = dependencies.get("entity");
		// Anything that is not a LivingEntity, including a missing key that gives null, makes the
		// call do nothing.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76427_o, 220, 0, false, false));
	}
}
