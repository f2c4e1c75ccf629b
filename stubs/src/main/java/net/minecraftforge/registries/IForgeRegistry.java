// Stand-in for Forge's IForgeRegistry (Forge cannot be had here).
package net.minecraftforge.registries;

import java.util.Collection;

import net.minecraft.util.ResourceLocation;

public interface IForgeRegistry<V> {
	void register(V value);

	@SuppressWarnings("unchecked")
	default void registerAll(V... values) {
		for (V value : values)
			register(value);
	}

	/** null for a name nothing was registered under. */
	V getValue(ResourceLocation key);

	Collection<V> getValues();
}
