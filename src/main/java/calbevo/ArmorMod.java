/*
 * Forge builds ArmorMod, and its constructor has ArmorModElements build, sort and initialise every
 * tagged element before this object joins the mod event bus. After that, the three handlers pass
 * common setup to each element and empty the collected suppliers into the item and entity
 * registries.
 */
package calbevo;

import java.util.function.Supplier;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The class Forge builds for the mod id. It gathers the elements and hands what they listed to the
 * registries when the registry events come.
 */
@Mod("armor")
public class ArmorMod {
	private final ArmorModElements elements;

	public ArmorMod() {
		elements = new ArmorModElements();
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void init(FMLCommonSetupEvent event) {
		elements.getElements().forEach(element -> element.init(event));
	}

	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event) {
		// Each supplier is called only now, so every spawn egg item is first built when this event
		// fires.
		event.getRegistry().registerAll(elements.items.stream().map(Supplier::get).toArray(Item[]::new));
	}

	@SubscribeEvent
	public void registerEntities(RegistryEvent.Register<EntityType<?>> event) {
		event.getRegistry().registerAll(elements.entities.stream().map(Supplier::get).toArray(EntityType[]::new));
	}
}
