/*
 * A plain item in ArmorplusItemGroup.tab, registered as revolver_bullet.
 */
package calbevo.item;

import calbevo.ArmorModElements;
import calbevo.itemgroup.ArmorplusItemGroup;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

/**
 * The ammo that RangerRevolverItem and ColdtemperamentiItem look for and use up.
 */
@ArmorModElements.ModElement.Tag
public class RevolverBulletItem extends ArmorModElements.ModElement {
	/**
	 * Forge fills this final null field once armor:revolver_bullet is registered. The holder
	 * string must be the mod id plus the same registry name.
	 */
	@ObjectHolder("armor:revolver_bullet")
	public static final Item item = null;
	public RevolverBulletItem(ArmorModElements instance) {
		// Sort id 44.
		super(instance, 44);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(ArmorplusItemGroup.tab)).setRegistryName("revolver_bullet"));
	}
}
