/*
 * Registers one SwordItem with its own anonymous IItemTier, created together with the item
 * whenever the supplier runs. The holder field receives the item registered as armor:flint_knife
 * through Forge's ObjectHolder injection and stays null until registration completes.
 */
package calbevo.item;

import calbevo.ArmorModElements;
import calbevo.itemgroup.ArmorplusItemGroup;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@ArmorModElements.ModElement.Tag
public class FlintKnifeItem extends ArmorModElements.ModElement {
	@ObjectHolder("armor:flint_knife")
	public static final Item item = null;
	public FlintKnifeItem(ArmorModElements instance) {
		super(instance, 25);
	}

	@Override
	public void initElements() {
		// Passes 3 and -2f to SwordItem alongside the tier and the ArmorplusItemGroup tab
		// properties.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 90;
			}
			public float func_200928_b() {
				return 0f;
			}
			public float func_200929_c() {
				return 0.5f;
			}
			public int func_200925_d() {
				return 1;
			}
			public int func_200927_e() {
				return 18;
			}
			public Ingredient func_200924_f() {
				// The Ingredient accepts Items.field_151145_ak, given as a one-item stack.
				return Ingredient.func_193369_a(new ItemStack[]{new ItemStack(Items.field_151145_ak, 1)});
			}
		}, 3, -2f, new Item.Properties().func_200916_a(ArmorplusItemGroup.tab)) {
		}.setRegistryName("flint_knife"));
	}
}
