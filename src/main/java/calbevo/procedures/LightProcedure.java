/*
 * Gives the wearer under the "entity" key Night Vision each time it is called.
 */
package calbevo.procedures;

import calbevo.ArmorModElements;

import java.util.Map;

import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

@ArmorModElements.ModElement.Tag
public class LightProcedure extends ArmorModElements.ModElement {
	public LightProcedure(ArmorModElements instance) {
		// Sort id 18, after HeavyZombEntity (14).
		super(instance, 18);
	}

	/**
	 * The helmet's lamp: Night Vision for the wearer under "entity". 220 ticks keeps it from
	 * flickering between ticks; no particles.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		Object entity = dependencies.get("entity");
		// A missing or non-living entry fails the instanceof check, so the call then does nothing.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76439_r, 220, 0, false, false));
	}
}
