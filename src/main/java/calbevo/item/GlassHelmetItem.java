/*
 * Builds an IArmorMaterial and registers a single helmet made from it. The helmet's per-tick hook
 * forwards the wearer to GlassHelmetHelmetTickEventProcedure. Forge calls that hook for worn
 * armor, so the procedure runs on every tick while the helmet is on. The static holders are filled
 * by ObjectHolder injection once items with their names are registered.
 */
package calbevo.item;

import calbevo.ArmorModElements;
import calbevo.itemgroup.ArmorplusItemGroup;
import calbevo.procedures.GlassHelmetHelmetTickEventProcedure;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@ArmorModElements.ModElement.Tag
public class GlassHelmetItem extends ArmorModElements.ModElement {
	@ObjectHolder("armor:glass_helmet_helmet")
	public static final Item helmet = null;
	@ObjectHolder("armor:glass_helmet_chestplate")
	public static final Item body = null;
	@ObjectHolder("armor:glass_helmet_leggings")
	public static final Item legs = null;
	@ObjectHolder("armor:glass_helmet_boots")
	public static final Item boots = null;
	public GlassHelmetItem(ArmorModElements instance) {
		super(instance, 39);
	}

	@Override
	public void initElements() {
		// Captured by the helmet supplier; no other item in this class uses it.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// The multiplier of 1 leaves the table value unchanged, so index 0 gives 13 and
				// index 3 gives 11. Indices beyond 3 throw.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 1;
			}
			public int func_200902_b(EquipmentSlotType slot) {
				// Returns 0 for every index from 0 to 3.
				return new int[]{0, 0, 0, 0}[slot.func_188454_b()];
			}
			public int func_200900_a() {
				return 9;
			}
			public SoundEvent func_200899_b() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.lava.pop"));
			}
			// Uses Blocks.field_150359_w, wrapped in a one-item stack.
			public Ingredient func_200898_c() {
				return Ingredient.func_193369_a(new ItemStack[]{new ItemStack(Blocks.field_150359_w, 1)});
			}
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "glass_helmet";
			}
			public float func_200901_e() {
				return 0;
			}
			public float func_230304_f_() {
				return 0;
			}
		};
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ArmorplusItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Returns layer 2 when asked about the LEGS slot and layer 1 otherwise, so
				// rendering on the head uses casco_de_vidrio_layer_1.png.
				return "armor:textures/models/armor/casco_de_vidrio_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				super.onArmorTick(itemstack, world, entity);
				// A new map is created each tick, so nothing carries over between calls. The
				// procedure receives only the wearer, stored under the key "entity".
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("entity", entity);
				GlassHelmetHelmetTickEventProcedure.executeProcedure(dependencies);
			}
		}.setRegistryName("glass_helmet_helmet"));
	}
}
