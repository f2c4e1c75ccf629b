/*
 * Defines one armor material and registers helmet, chestplate, leggings and boots that all share
 * it, each created by a supplier queued on elements.items. The four static fields are filled by
 * Forge's ObjectHolder injection using the registry names given below, and they stay null until
 * then. Worn textures come from armadura_de_cuero_mejorada, using layer 2 for the legs slot and
 * layer 1 for the rest.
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
public class ArmaduramejoradaItem extends ArmorModElements.ModElement {
	/**
	 * The holder path must match a registry name set below, so rename both together.
	 */
	@ObjectHolder("armor:armaduramejorada_helmet")
	public static final Item helmet = null;
	@ObjectHolder("armor:armaduramejorada_chestplate")
	public static final Item body = null;
	@ObjectHolder("armor:armaduramejorada_leggings")
	public static final Item legs = null;
	@ObjectHolder("armor:armaduramejorada_boots")
	public static final Item boots = null;
	public ArmaduramejoradaItem(ArmorModElements instance) {
		super(instance, 20);
	}

	@Override
	public void initElements() {
		// All four supplier lambdas capture this single material instance.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			@Override
			public int func_200896_a(EquipmentSlotType slot) {
				// slot.func_188454_b() must index 0 to 3 into this table. Each entry is multiplied
				// by 8, so index 2 gives 16 * 8 = 128 and index 3 gives 11 * 8 = 88.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 8;
			}

			@Override
			public int func_200902_b(EquipmentSlotType slot) {
				// The per-slot table is returned unscaled: index 2 gives 4 and index 0 gives 2.
				return new int[]{2, 3, 4, 2}[slot.func_188454_b()];
			}

			@Override
			public int func_200900_a() {
				return 6;
			}

			@Override
			public SoundEvent func_200899_b() {
				// The path has no namespace, so it resolves under minecraft.
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_chain"));
			}

			@Override
			public Ingredient func_200898_c() {
				// The ingredient is built from a single stack of Items.field_151116_aA.
				return Ingredient.func_193369_a(new ItemStack(Items.field_151116_aA, 1));
			}

			// This member exists only in client builds, because @OnlyIn removes it on the server.
			@OnlyIn(Dist.CLIENT)
			@Override
			public String func_200897_d() {
				return "armaduramejorada";
			}

			@Override
			public float func_200901_e() {
				return 0.2f;
			}

			@Override
			public float func_230304_f_() {
				return 0f;
			}
		};
		// The pieces differ only in slot and registry name, and each one is created only when its
		// supplier is called.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ArmorplusItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The slot passed in chooses the file: LEGS yields
				// armor:textures/models/armor/armadura_de_cuero_mejorada_layer_2.png, and other
				// slots yield layer_1.
				return "armor:textures/models/armor/" + "armadura_de_cuero_mejorada_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("armaduramejorada_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(ArmorplusItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "armor:textures/models/armor/" + "armadura_de_cuero_mejorada_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("armaduramejorada_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(ArmorplusItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "armor:textures/models/armor/" + "armadura_de_cuero_mejorada_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("armaduramejorada_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(ArmorplusItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "armor:textures/models/armor/" + "armadura_de_cuero_mejorada_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("armaduramejorada_boots"));
	}
}
