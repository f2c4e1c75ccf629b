/*
 * Registers a mod element whose static executeProcedure takes a map of named dependencies; its
 * body is empty, so calls have no effect.
 */
package calbevo.procedures;

import calbevo.ArmorModElements;

import java.util.Map;

@ArmorModElements.ModElement.Tag
public class WorkerHelmetHelmetTickEventProcedure extends ArmorModElements.ModElement {
	public WorkerHelmetHelmetTickEventProcedure(ArmorModElements instance) {
		super(instance, 19);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
	}
}
