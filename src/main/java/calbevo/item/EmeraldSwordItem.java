/*
 * Registers a single SwordItem whose IItemTier is an anonymous class built inside the supplier, so
 * each time the supplier runs it creates a new tier object along with the item. The static holder
 * is filled by Forge with the item registered as armor:emerald_sword and is null before that.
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
public class EmeraldSwordItem extends ArmorModElements.ModElement {
	@ObjectHolder("armor:emerald_sword")
	public static final Item item = null;
	public EmeraldSwordItem(ArmorModElements instance) {
		super(instance, 33);
	}

	@Override
	public void initElements() {
		// The tier, the literal 3 and -2.4f, and the item properties are all fixed here; the item
		// is not built until the supplier is invoked.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 1000;
			}
			public float func_200928_b() {
				return 0f;
			}
			public float func_200929_c() {
				return 2f;
			}
			public int func_200925_d() {
				return 0;
			}
			public int func_200927_e() {
				return 12;
			}
			public Ingredient func_200924_f() {
				// Only a stack of one Items.field_151166_bC is offered by this Ingredient.
				return Ingredient.func_193369_a(new ItemStack[]{new ItemStack(Items.field_151166_bC, 1)});
			}
		}, 3, -2.4f, new Item.Properties().func_200916_a(ArmorplusItemGroup.tab)) {
		}.setRegistryName("emerald_sword"));
	}
}
