/*
 * Registers a mod element that, when initElements runs, builds the "tabarmorplus" item group
 * without a search bar and stores it in the static tab field for other code to use.
 */
package calbevo.itemgroup;

import calbevo.ArmorModElements;
import calbevo.item.ArmaduraImprovisadaItem;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@ArmorModElements.ModElement.Tag
public class ArmorplusItemGroup extends ArmorModElements.ModElement {
	/**
	 * Stays null until initElements runs, so any code reading it earlier gets null.
	 */
	public static ItemGroup tab;

	public ArmorplusItemGroup(ArmorModElements instance) {
		super(instance, 2);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabarmorplus") {
			@OnlyIn(Dist.CLIENT)

			@Override

			public boolean hasSearchBar() {

				return false;
			}

			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// The helmet field is read on each call, giving a one-item stack.
				return new ItemStack(ArmaduraImprovisadaItem.helmet, 1);
			}
		};
	}
}
