// Stand-in for Forge's ForgeRegistries (Forge cannot be had here), with the vanilla sounds that the mod names.
package net.minecraftforge.registries;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public class ForgeRegistries {
	public static final IForgeRegistry<Item> ITEMS = new ForgeRegistry<>();
	public static final IForgeRegistry<EntityType<?>> ENTITIES = new ForgeRegistry<>();
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = new ForgeRegistry<>();

	static {
		// SOUND_EVENTS holds only these twelve sounds in this stub, unlike Forge, where it holds
		// every vanilla sound.
		for (String name : new String[] {"item.armor.equip_turtle", "item.armor.equip_chain", "item.armor.equip_diamond",
				"item.armor.equip_gold", "block.lava.pop", "block.gravel.hit", "entity.firework_rocket.blast",
				"entity.pillager.ambient", "entity.pillager.hurt", "entity.pillager.death", "entity.sheep.step", "entity.chicken.step"})
			SOUND_EVENTS.register(new SoundEvent(new ResourceLocation(name)).setRegistryName(new ResourceLocation(name)));
	}
}
