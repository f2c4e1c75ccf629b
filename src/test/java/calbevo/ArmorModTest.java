/*
 * Runs the full load and checks the registries: the item and entity type counts, the armor
 * namespace on every entry, and that ObjectHolder fields point at the very objects registered.
 */
package calbevo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import calbevo.item.ArmaduraImprovisadaItem;
import calbevo.item.RevolverBulletItem;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.Launcher;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

/** Job 1: the mod loads the way Forge loads it. */
class ArmorModTest {
	@Test
	void loadingRegistersEveryItemAndEntityTypeAndFillsTheHolders() throws Exception {
		// Runs every element and registry event.
		Launcher.load();
		// The counts cover every tagged element, not only those with egg or item suppliers shown
		// here.
		assertEquals(44, ForgeRegistries.ITEMS.getValues().size());
		assertEquals(9, ForgeRegistries.ENTITIES.getValues().size());
		for (Item item : ForgeRegistries.ITEMS.getValues())
			assertTrue(item.getRegistryName().toString().startsWith("armor:"), item.getRegistryName().toString());
		for (EntityType<?> type : ForgeRegistries.ENTITIES.getValues())
			assertTrue(type.getRegistryName().toString().startsWith("armor:"), type.getRegistryName().toString());
		// The holder fields must be the same objects as the registry entries, not copies.
		assertSame(ForgeRegistries.ITEMS.getValue(new ResourceLocation("armor:armadura_improvisada_helmet")), ArmaduraImprovisadaItem.helmet);
		assertSame(ForgeRegistries.ITEMS.getValue(new ResourceLocation("armor:revolver_bullet")), RevolverBulletItem.item);
	}
}
