/*
 * Defines one armor material and registers four armor pieces that share it (head, chest, legs and
 * feet), each built by a supplier added to elements.items. The static fields receive the
 * registered items by name through Forge's ObjectHolder injection, so they read null until the
 * registry fills them. All four pieces use the same texture rule: the legs slot gets layer 2 of
 * the lightarmor texture and every other slot gets layer 1.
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
public class ArmaduraImprovisadaItem extends ArmorModElements.ModElement {
	/**
	 * Each holder string names a piece registered below, so renaming a piece means changing its
	 * holder too, or the field stays null.
	 */
	@ObjectHolder("armor:armadura_improvisada_helmet")
	public static final Item helmet = null;
	@ObjectHolder("armor:armadura_improvisada_chestplate")
	public static final Item body = null;
	@ObjectHolder("armor:armadura_improvisada_leggings")
	public static final Item legs = null;
	@ObjectHolder("armor:armadura_improvisada_boots")
	public static final Item boots = null;
	public ArmaduraImprovisadaItem(ArmorModElements instance) {
		super(instance, 1);
	}

	@Override
	public void initElements() {
		// One material instance is captured by all four suppliers, so every value it returns
		// applies to each piece alike.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			@Override
			public int func_200896_a(EquipmentSlotType slot) {
				// The four-entry table is indexed by slot.func_188454_b(), so that call must give
				// 0 to 3 or this throws ArrayIndexOutOfBoundsException; the entry is then tripled,
				// so index 1 gives 15 * 3 = 45.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 3;
			}

			@Override
			public int func_200902_b(EquipmentSlotType slot) {
				// Same indexing with no multiplier: index 2 gives 2 and the other indexes give 1.
				return new int[]{1, 1, 2, 1}[slot.func_188454_b()];
			}

			@Override
			public int func_200900_a() {
				return 10;
			}

			@Override
			public SoundEvent func_200899_b() {
				// A ResourceLocation without a namespace falls under minecraft, so this looks up a
				// vanilla sound path.
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_turtle"));
			}

			@Override
			public Ingredient func_200898_c() {
				return Ingredient.func_193369_a(new ItemStack(Items.field_151055_y, 1));
			}

			// @OnlyIn(Dist.CLIENT) strips this method from server builds, so server-side code
			// cannot call it.
			@OnlyIn(Dist.CLIENT)
			@Override
			public String func_200897_d() {
				return "armadura_improvisada";
			}

			@Override
			public float func_200901_e() {
				return 0f;
			}

			@Override
			public float func_230304_f_() {
				return 0f;
			}
		};
		// Wrapping each piece in a supplier means the ArmorItem is created only when elements
		// invokes it, not while initElements runs.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ArmorplusItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The slot argument picks the layer. LEGS gives
				// armor:textures/models/armor/lightarmor_layer_2.png and any other slot gives
				// layer_1.
				return "armor:textures/models/armor/" + "lightarmor_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("armadura_improvisada_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(ArmorplusItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "armor:textures/models/armor/" + "lightarmor_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("armadura_improvisada_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(ArmorplusItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "armor:textures/models/armor/" + "lightarmor_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("armadura_improvisada_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(ArmorplusItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "armor:textures/models/armor/" + "lightarmor_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("armadura_improvisada_boots"));
	}
}
