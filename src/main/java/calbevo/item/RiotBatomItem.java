/*
 * Adds a single hand-held tool item that breaks eight listed blocks faster than others. Each block
 * broken costs it one point of damage and each hit on an entity costs two. The main hand also gets
 * attack modifiers on top of the inherited ones. initElements queues a supplier that creates it
 * under the name riot_batom.
 */
package calbevo.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import calbevo.ArmorModElements;
import calbevo.itemgroup.ArmorplusItemGroup;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@ArmorModElements.ModElement.Tag
public class RiotBatomItem extends ArmorModElements.ModElement {
	/**
	 * Stays null until Forge injects the item registered as armor:riot_batom.
	 */
	@ObjectHolder("armor:riot_batom")
	public static final Item item = null;
	public RiotBatomItem(ArmorModElements instance) {
		super(instance, 16);
	}

	@Override
	public void initElements() {
		// The empty anonymous subclass is what lets the supplier reach the protected constructor
		// from outside the class.
		elements.items.add(() -> new ItemToolCustom() {
		}.setRegistryName("riot_batom"));
	}
	private static class ItemToolCustom extends Item {
		protected ItemToolCustom() {
			super(new Item.Properties().func_200916_a(ArmorplusItemGroup.tab).func_200918_c(600));
		}
		@Override
		public float func_150893_a(ItemStack stack, BlockState state) {
			// Each check compares blocks through the default state's block, so every state of a
			// listed block matches, e.g. any orientation gives 4.
			if (state.func_177230_c() == Blocks.field_180413_ao.func_176223_P().func_177230_c())
				return 4f;
			if (state.func_177230_c() == Blocks.field_180414_ap.func_176223_P().func_177230_c())
				return 4f;
			if (state.func_177230_c() == Blocks.field_180412_aq.func_176223_P().func_177230_c())
				return 4f;
			if (state.func_177230_c() == Blocks.field_180411_ar.func_176223_P().func_177230_c())
				return 4f;
			if (state.func_177230_c() == Blocks.field_180409_at.func_176223_P().func_177230_c())
				return 4f;
			if (state.func_177230_c() == Blocks.field_235360_mS_.func_176223_P().func_177230_c())
				return 4f;
			if (state.func_177230_c() == Blocks.field_235361_mT_.func_176223_P().func_177230_c())
				return 4f;
			if (state.func_177230_c() == Blocks.field_150454_av.func_176223_P().func_177230_c())
				return 4f;
			// Any block not listed above gets 1.
			return 1f;
		}
		@Override
		public boolean func_179218_a(ItemStack stack, World worldIn, BlockState state, BlockPos pos, LivingEntity entityLiving) {
			// One point per block broken, charged whatever the block was; the callback passes
			// MAINHAND to func_213361_c.
			stack.func_222118_a(1, entityLiving, i -> i.func_213361_c(EquipmentSlotType.MAINHAND));
			return true;
		}
		@Override
		public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
			// A hit costs two points, twice the cost of breaking a block.
			stack.func_222118_a(2, attacker, i -> i.func_213361_c(EquipmentSlotType.MAINHAND));
			return true;
		}

		@Override
		public int func_77619_b() {
			return 2;
		}

		@Override
		public Multimap<Attribute, AttributeModifier> func_111205_h(EquipmentSlotType equipmentSlot) {
			// Only the main hand gets +2.5 and -3 added to the inherited modifiers; other slots
			// return the inherited map unchanged.
			if (equipmentSlot == EquipmentSlotType.MAINHAND) {
				ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
				builder.putAll(super.func_111205_h(equipmentSlot));
				builder.put(Attributes.field_233823_f_, new AttributeModifier(field_111210_e, "Tool modifier", 2.5, AttributeModifier.Operation.ADDITION));
				builder.put(Attributes.field_233825_h_, new AttributeModifier(field_185050_h, "Tool modifier", -3, AttributeModifier.Operation.ADDITION));
				return builder.build();
			}
			return super.func_111205_h(equipmentSlot);
		}
	}
}
