/*
 * Defines a four-piece armor set and registers it through suppliers added to elements.items. All
 * four pieces share one IArmorMaterial built at the start of initElements, and each piece
 * overrides the armor texture path. After Forge registers the items, ObjectHolder injection stores
 * them in the static fields, which are null before then.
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
public class HeavyArmorItem extends ArmorModElements.ModElement {
	/**
	 * Injection depends on the name after "armor:" matching the setRegistryName call for the same
	 * piece.
	 */
	@ObjectHolder("armor:heavy_armor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("armor:heavy_armor_chestplate")
	public static final Item body = null;
	@ObjectHolder("armor:heavy_armor_leggings")
	public static final Item legs = null;
	@ObjectHolder("armor:heavy_armor_boots")
	public static final Item boots = null;
	public HeavyArmorItem(ArmorModElements instance) {
		super(instance, 15);
	}

	@Override
	public void initElements() {
		// One material object for the whole set; changing a value here changes it for every piece.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// The slot index picks from the four-entry table and the result is scaled by 25.
				// For example, index 3 gives 11 * 25 = 275 and index 2 gives 16 * 25 = 400.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 25;
			}
			public int func_200902_b(EquipmentSlotType slot) {
				// Index 1 gives 4 and index 0 gives 2. There are only four entries, so a larger
				// index throws.
				return new int[]{2, 4, 5, 3}[slot.func_188454_b()];
			}
			public int func_200900_a() {
				return 12;
			}
			public SoundEvent func_200899_b() {
				// Fetches "item.armor.equip_gold" from Forge's sound registry.
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_gold"));
			}
			public Ingredient func_200898_c() {
				return Ingredient.func_193369_a(new ItemStack[]{new ItemStack(Items.field_151042_j, 1)});
			}
			// Compiled out of the dedicated server, so callers must be client-only.
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "heavy_armor";
			}
			public float func_200901_e() {
				return 0.5f;
			}
			public float func_230304_f_() {
				return 0;
			}
		};
		// Construction is deferred inside the lambda until the element system calls the supplier.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ArmorplusItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The slot argument decides the layer: LEGS maps to bunchofthings_layer_2.png, and
				// HEAD, CHEST and FEET all map to layer 1.
				return "armor:textures/models/armor/bunchofthings_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("heavy_armor_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(ArmorplusItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "armor:textures/models/armor/bunchofthings_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("heavy_armor_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(ArmorplusItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "armor:textures/models/armor/bunchofthings_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("heavy_armor_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(ArmorplusItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "armor:textures/models/armor/bunchofthings_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("heavy_armor_boots"));
	}
}
