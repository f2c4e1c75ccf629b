// Stand-in for Forge's DungeonHooks (Forge cannot be had here): the weighted mobs of dungeon spawners.
package net.minecraftforge.common;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.EntityType;

public class DungeonHooks {
	public static final Map<EntityType<?>, Integer> dungeonMobs = new LinkedHashMap<>();

	public static float addDungeonMob(EntityType<?> type, int rarity) {
		// Zero or negative rarity is accepted, though Forge throws.
		return dungeonMobs.merge(type, rarity, Integer::sum);
	}
}
