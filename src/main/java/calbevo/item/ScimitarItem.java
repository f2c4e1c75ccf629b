/*
 * Registers a sword item named scimitar whose tier is an anonymous IItemTier returning fixed
 * values. The SwordItem constructor also receives 3, -2f and the mod's item group. The static item
 * field is filled by ObjectHolder once registration runs.
 */
package calbevo.item;

import calbevo.ArmorModElements;
import calbevo.itemgroup.ArmorplusItemGroup;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@ArmorModElements.ModElement.Tag
public class ScimitarItem extends ArmorModElements.ModElement {
@ObjectHolder("armor:scimitar")
	public static final Item item = null;
	public ScimitarItem(ArmorModElements instance) {
		super(instance, 36);
	}

	@Override
	public void initElements() {
		// The supplier builds the sword and its tier only when invoked. The empty anonymous
		// SwordItem body adds no behavior.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 600;
			}

			public float func_200928_b() {
				return 0f;
			}

			public float func_200929_c() {
				return 1f;
			}

			public int func_200925_d() {
				return 1;
			}

			public int func_200927_e() {
				return 8;
			}

			public Ingredient func_200924_f() {
				return Ingredient.field_193370_a;
			}
		}, 3, -2f, new Item.Properties().func_200916_a(ArmorplusItemGroup.tab)) {
		}.setRegistryName("scimitar"));
	}
}
