/*
 * Defines an armor material and registers a head piece from it whose per-tick hook passes the
 * wearing player to LightProcedure. Four ObjectHolder fields are declared, but this class
 * registers only worker_helmet_helmet. Each ObjectHolder field is filled only once its registry
 * name appears in the registry.
 */
package calbevo.item;

import calbevo.ArmorModElements;
import calbevo.itemgroup.ArmorplusItemGroup;
import calbevo.procedures.LightProcedure;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@ArmorModElements.ModElement.Tag
public class WorkerHelmetItem extends ArmorModElements.ModElement {
@ObjectHolder("armor:worker_helmet_helmet")
	public static final Item helmet = null;
@ObjectHolder("armor:worker_helmet_chestplate")
	public static final Item body = null;
@ObjectHolder("armor:worker_helmet_leggings")
	public static final Item legs = null;
@ObjectHolder("armor:worker_helmet_boots")
	public static final Item boots = null;
	public WorkerHelmetItem(ArmorModElements instance) {
		super(instance, 17);
	}

	@Override
	public void initElements() {
		// Built inside initElements and captured by the supplier below, so the material is shared
		// by whatever that supplier creates.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Same four-entry table shape as the other armor elements, scaled by 25. Entry 1
				// gives 15 * 25 = 375. func_188454_b must stay within 0 to 3.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 25;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Indexed the same way as the method above, with a separate four-entry table.
				return new int[]{2, 5, 6, 2}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 9;
			}

			public SoundEvent func_200899_b() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				return Ingredient.func_193369_a(new ItemStack(Items.field_151042_j, 1));
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "worker_helmet";
			}

			public float func_200901_e() {
				return 0.0f;
			}

			public float func_230304_f_() {
				return 0.0f;
			}
		};
		// HEAD is the only slot queued here, and it is the only registration in this element.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ArmorplusItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Layer 2 is chosen only when the slot argument is LEGS; every other slot gets
				// layer 1.
				return "armor:textures/models/armor/worker_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				super.onArmorTick(itemstack, world, entity);
				{
					Map<String, Object> dependencies = new HashMap<>();
					dependencies.put("entity", entity);
					LightProcedure.executeProcedure(dependencies);
				}
			}
		}.setRegistryName("worker_helmet_helmet"));
	}
}
