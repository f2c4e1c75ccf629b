/*
 * Defines a four-piece armor set and queues it for registration. initElements builds one
 * IArmorMaterial, then adds four suppliers to elements.items, one per equipment slot. Each
 * supplier creates an ArmorItem that uses that material and the ArmorplusItemGroup tab. The static
 * Item fields are null in source; Forge's ObjectHolder injection fills them once items with
 * matching names are registered, so read them only after registration.
 */
package calbevo.item;

import calbevo.ArmorModElements;
import calbevo.itemgroup.ArmorplusItemGroup;

import net.minecraft.entity.Entity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@ArmorModElements.ModElement.Tag
public class DesertRaiderItem extends ArmorModElements.ModElement {
	/**
	 * Each holder path is the mod namespace plus a name passed to setRegistryName below. If the
	 * two stop matching, the field is never injected and stays null.
	 */
	@ObjectHolder("armor:desert_raider_helmet")
	public static final Item helmet = null;
	@ObjectHolder("armor:desert_raider_chestplate")
	public static final Item body = null;
	@ObjectHolder("armor:desert_raider_leggings")
	public static final Item legs = null;
	@ObjectHolder("armor:desert_raider_boots")
	public static final Item boots = null;
	public DesertRaiderItem(ArmorModElements instance) {
		super(instance, 37);
	}

	@Override
	public void initElements() {
		// Built once per initElements call and captured by all four suppliers, so every piece of
		// the set reports the same material values.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Picks a base value from the four-entry table by the slot's index and multiplies
				// it by 25. For example, index 1 gives 15 * 25 = 375. An index outside 0-3 would
				// throw ArrayIndexOutOfBoundsException.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 25;
			}
			public int func_200902_b(EquipmentSlotType slot) {
				// Indexed the same way as above but with no multiplier, so index 2 yields 3.
				return new int[]{1, 2, 3, 1}[slot.func_188454_b()];
			}
			public int func_200900_a() {
				return 9;
			}
			public SoundEvent func_200899_b() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}
			public Ingredient func_200898_c() {
				return Ingredient.func_193369_a(new ItemStack[]{new ItemStack(Items.field_151007_F, 1)});
			}
			// OnlyIn(Dist.CLIENT) strips this method from the dedicated server build, so only
			// client-side code may call it.
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "desert_raider";
			}
			public float func_200901_e() {
				return 0;
			}
			public float func_230304_f_() {
				return 0;
			}
		};
		// Passed as a supplier, so the ArmorItem is constructed when the element system invokes
		// it, not while initElements runs.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ArmorplusItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Chooses the texture by the slot being rendered, not by this item's own slot:
				// LEGS yields ..._layer_2.png and every other slot ..._layer_1.png.
				return "armor:textures/models/armor/esmeralda_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("desert_raider_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(ArmorplusItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "armor:textures/models/armor/esmeralda_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("desert_raider_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(ArmorplusItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "armor:textures/models/armor/esmeralda_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("desert_raider_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(ArmorplusItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "armor:textures/models/armor/esmeralda_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("desert_raider_boots"));
	}
}
