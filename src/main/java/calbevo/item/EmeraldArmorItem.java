/*
 * Defines a four-piece armor set from one shared IArmorMaterial and hands the element system a
 * supplier for each piece. The suppliers run later, when the items are built and registered under
 * the names given to setRegistryName. Forge's ObjectHolder injection then writes those registered
 * items into the matching static fields, which stay null until that happens.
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
public class EmeraldArmorItem extends ArmorModElements.ModElement {
	/**
	 * The part after "armor:" must equal a registry name set below, or injection finds nothing and
	 * the field keeps its null value.
	 */
	@ObjectHolder("armor:emerald_armor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("armor:emerald_armor_chestplate")
	public static final Item body = null;
	@ObjectHolder("armor:emerald_armor_leggings")
	public static final Item legs = null;
	@ObjectHolder("armor:emerald_armor_boots")
	public static final Item boots = null;
	public EmeraldArmorItem(ArmorModElements instance) {
		super(instance, 28);
	}

	@Override
	public void initElements() {
		// A single instance shared by the helmet, chestplate, leggings and boots created in the
		// suppliers below.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Slot index selects a table entry, which is multiplied by 30. For example, index
				// 0 gives 13 * 30 = 390 and index 3 gives 11 * 30 = 330. The table only covers
				// indices 0-3.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 30;
			}
			public int func_200902_b(EquipmentSlotType slot) {
				// Unscaled per-slot values; index 2 gives 7 and indices 0 and 3 both give 3.
				return new int[]{3, 5, 7, 3}[slot.func_188454_b()];
			}
			public int func_200900_a() {
				return 15;
			}
			public SoundEvent func_200899_b() {
				// Resolves the sound from Forge's sound registry by the id
				// "item.armor.equip_diamond".
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_diamond"));
			}
			public Ingredient func_200898_c() {
				return Ingredient.func_193369_a(new ItemStack[]{new ItemStack(Items.field_151166_bC, 1)});
			}
			// Present only on the client distribution, so server-side code must not call it.
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "emerald_armor";
			}
			public float func_200901_e() {
				return 1;
			}
			public float func_230304_f_() {
				return 0;
			}
		};
		// The lambda defers construction of each piece until the element system calls the
		// supplier.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ArmorplusItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The path switches to layer 2 only when the slot argument is LEGS. For the
				// leggings worn in that slot, this gives ..._layer_2.png, and every other case
				// gives layer 1.
				return "armor:textures/models/armor/esemeralda_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("emerald_armor_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(ArmorplusItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "armor:textures/models/armor/esemeralda_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("emerald_armor_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(ArmorplusItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "armor:textures/models/armor/esemeralda_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("emerald_armor_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(ArmorplusItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "armor:textures/models/armor/esemeralda_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("emerald_armor_boots"));
	}
}
