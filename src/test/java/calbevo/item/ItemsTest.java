/*
 * Checks the mod's items as the Forge item registry holds them once the launcher has loaded. Each
 * armour set is one table row, checked for every slot under the name armor:<set>_<piece>. The
 * helmets and the riot baton run against a fresh server world and player, to see what effects and
 * wear they give. Swords and the baton read their attack values through modifier(), which also
 * demands a single modifier per attribute.
 */
package calbevo.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import calbevo.itemgroup.ArmorplusItemGroup;
import calbevo.procedures.GlassHelmetHelmetTickEventProcedure;
import calbevo.procedures.LightProcedure;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import com.google.common.collect.Multimap;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.Launcher;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Jobs 2 to 7: the tab, the armour, the two helmets, the swords and the riot baton. */
class ItemsTest {
	/**
	 * Parallel arrays indexed from feet to head, so index 3 is always the helmet; the defence and
	 * durability arrays below use the same order.
	 */
	private static final String[] PIECES = {"boots", "leggings", "chestplate", "helmet"};
	private static final EquipmentSlotType[] SLOTS = {EquipmentSlotType.FEET, EquipmentSlotType.LEGS, EquipmentSlotType.CHEST, EquipmentSlotType.HEAD};

	@BeforeAll
	static void load() throws Exception {
		// Every test reads items from the registries, so this runs once before any of them.
		Launcher.load();
	}

	private static Item item(String name) {
		return ForgeRegistries.ITEMS.getValue(new ResourceLocation("armor", name));
	}

	@Test
	void everyItemSitsInTheTabWhoseIconIsTheImprovisedHelmet() {
		// Walks every registered item, not only armour, so any item outside the tab fails; the
		// message is its registry name.
		for (Item item : ForgeRegistries.ITEMS.getValues())
			assertSame(ArmorplusItemGroup.tab, item.func_77640_w(), item.getRegistryName().toString());
		ItemStack icon = ArmorplusItemGroup.tab.func_78016_d();
		assertSame(ArmaduraImprovisadaItem.helmet, icon.func_77973_b());
		assertEquals(1, icon.func_190916_E());
		assertFalse(ArmorplusItemGroup.tab.hasSearchBar());
	}

	@Test
	void armourPiecesTakeDurabilityAndDefenceFromTheirSetForTheirSlot() {
		// A set whose name ends in helmet registers only its helmet. A null sound column means the
		// material must give no sound.
		Object[][] sets = {
				// set, multiplier, defence by slot index, enchantability, repair item, toughness, texture, equip sound
				{"armadura_improvisada", 3, new int[] {1, 1, 2, 1}, 10, Items.field_151055_y, 0f, "lightarmor", "item.armor.equip_turtle"},
				{"armaduramejorada", 8, new int[] {2, 3, 4, 2}, 6, Items.field_151116_aA, 0.2f, "armadura_de_cuero_mejorada", "item.armor.equip_chain"},
				{"desert_raider", 25, new int[] {1, 2, 3, 1}, 9, Items.field_151007_F, 0f, "esmeralda", null},
				{"emerald_armor", 30, new int[] {3, 5, 7, 3}, 15, Items.field_151166_bC, 1f, "esemeralda", "item.armor.equip_diamond"},
				{"glass_helmet", 1, new int[] {0, 0, 0, 0}, 9, Blocks.field_150359_w, 0f, "casco_de_vidrio", "block.lava.pop"},
				{"heavy_armor", 25, new int[] {2, 4, 5, 3}, 12, Items.field_151042_j, 0.5f, "bunchofthings", "item.armor.equip_gold"},
				{"ranger_set", 20, new int[] {2, 4, 5, 0}, 10, Items.field_151042_j, 0.5f, "ranger", null},
				{"tundra_comando", 20, new int[] {2, 4, 5, 0}, 10, Items.field_151042_j, 0.5f, "snowranger", null},
				{"worker_helmet", 25, new int[] {2, 5, 6, 2}, 9, Items.field_151042_j, 0f, "worker", null}};
		// Base values by slot index, multiplied by the set's multiplier: an emerald_armor
		// chestplate needs 16 × 30 = 480, a glass_helmet helmet 11 × 1 = 11.
		int[] durability = {13, 15, 16, 11};
		for (Object[] set : sets) {
			boolean helmetOnly = set[0].toString().endsWith("helmet");
			for (int slot = 0; slot < 4; slot++) {
				String name = set[0] + "_" + PIECES[slot];
				// Only glass_helmet and worker_helmet take this path. Their other three pieces
				// must be absent, and continue skips the cast that would fail on null.
				if (helmetOnly && slot != 3) {
					assertNull(item(name), name);
					continue;
				}
				ArmorItem piece = (ArmorItem) item(name);
				IArmorMaterial material = piece.func_200880_d();
				assertSame(SLOTS[slot], piece.func_185083_B_(), name);
				assertEquals(durability[slot] * (int) set[1], new ItemStack(piece, 1).func_77958_k(), name);
				assertEquals(((int[]) set[2])[slot], piece.func_200881_e(), name);
				assertEquals(set[3], piece.func_77619_b(), name);
				// The repair column holds a Block for glass_helmet and an Item elsewhere, so a
				// block is turned into its item before the stack is built.
				Item repair = set[4] instanceof Block ? ((Block) set[4]).asItem() : (Item) set[4];
				assertTrue(material.func_200898_c().test(new ItemStack(repair, 1)), name);
				// Every set refuses this same item, which catches a repair ingredient that accepts
				// anything.
				assertFalse(material.func_200898_c().test(new ItemStack(Items.field_151127_ba, 1)), name);
				assertEquals(set[5], material.func_200901_e(), name);
				assertEquals(0f, material.func_230304_f_(), name);
				// The expected sound is read back from the sound registry by its id, and
				// assertSame needs that very instance.
				assertSame(set[7] == null ? null : ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation((String) set[7])), material.func_200899_b(), name);
				// Checked for every slot type, hands included: legs draw layer 2 and all others
				// layer 1, so emerald_armor worn as LEGS gives
				// armor:textures/models/armor/esemeralda_layer_2.png.
				for (EquipmentSlotType worn : EquipmentSlotType.values())
					assertEquals("armor:textures/models/armor/" + set[6] + "_layer_" + (worn == EquipmentSlotType.LEGS ? 2 : 1) + ".png",
							piece.getArmorTexture(new ItemStack(piece, 1), null, worn, null), name + " " + worn);
			}
		}
	}

	/** Wears the helmet for a tick; answers the effect the wearer then has. */
	private static EffectInstance wearForATick(Item helmet, Effect effect) {
		// A new server world and player per call keep effects from passing between tests. The
		// stack is in the head slot before the tick runs, and a null result means no effect was
		// given.
		World world = new World(false);
		ServerPlayerEntity player = new ServerPlayerEntity(world);
		ItemStack stack = new ItemStack(helmet, 1);
		player.func_184201_a(EquipmentSlotType.HEAD, stack);
		helmet.onArmorTick(stack, world, player);
		return player.func_70660_b(effect);
	}

	@Test
	void glassHelmetGivesWaterBreathingEachTick() {
		assertNotNull(wearForATick(GlassHelmetItem.helmet, Effects.field_76427_o));
	}

	@Test
	void workerHelmetGivesNightVisionEachTick() {
		EffectInstance light = wearForATick(WorkerHelmetItem.helmet, Effects.field_76439_r);
		// Night vision from one tick must last 220 and hide its particles.
		assertEquals(220, light.getDuration());
		assertFalse(light.doesShowParticles());
	}

	@Test
	void helmetProceduresIgnoreAMapWithoutALivingEntity() {
		// An empty map and one whose entity is an item stack. Nothing is asserted: the test passes
		// if neither procedure throws.
		Map<String, Object> notLiving = new HashMap<>();
		notLiving.put("entity", new ItemStack(Items.field_151055_y, 1));
		for (Map<String, Object> dependencies : new Map[] {Collections.emptyMap(), notLiving}) {
			LightProcedure.executeProcedure(dependencies);
			GlassHelmetHelmetTickEventProcedure.executeProcedure(dependencies);
		}
	}

	/**
	 * Fails unless the attribute has exactly one modifier, then answers that modifier's amount.
	 */
	private static double modifier(Multimap<Attribute, AttributeModifier> modifiers, Attribute attribute) {
		assertEquals(1, modifiers.get(attribute).size(), attribute.toString());
		return modifiers.get(attribute).iterator().next().getAmount();
	}

	@Test
	void swordsTakeUsesAndDamageFromTheirTier() {
		// Each row holds the item, its durability, the attack damage and attack speed amounts, and
		// the value read by the same method as armour enchantability.
		Object[][] swords = {{EmeraldSwordItem.item, 1000, 5.0, -2.4, 12}, {FlintKnifeItem.item, 90, 3.5, -2.0, 18}, {ScimitarItem.item, 600, 4.0, -2.0, 8}};
		for (Object[] sword : swords) {
			Item item = (Item) sword[0];
			Multimap<Attribute, AttributeModifier> modifiers = item.func_111205_h(EquipmentSlotType.MAINHAND);
			assertEquals(sword[1], new ItemStack(item, 1).func_77958_k());
			// Amounts are compared within 1e-6, e.g. the emerald sword's damage must be 5.0 and
			// its speed -2.4.
			assertEquals((double) sword[2], modifier(modifiers, Attributes.field_233823_f_), 1e-6);
			assertEquals((double) sword[3], modifier(modifiers, Attributes.field_233825_h_), 1e-6);
			assertEquals(sword[4], item.func_77619_b());
		}
	}

	@Test
	void riotBatonOpensDoorsFastAndWearsDownByUse() {
		Item baton = RiotBatomItem.item;
		ItemStack stack = new ItemStack(baton, 1);
		Block[] doors = {Blocks.field_180413_ao, Blocks.field_180414_ap, Blocks.field_180412_aq, Blocks.field_180411_ar, Blocks.field_180409_at,
				Blocks.field_235360_mS_, Blocks.field_235361_mT_, Blocks.field_150454_av};
		for (Block door : doors)
			assertEquals(4f, baton.func_150893_a(stack, door.func_176223_P()));
		// Glass, which is not a door, must give 1; the eight doors above must give 4.
		assertEquals(1f, baton.func_150893_a(stack, Blocks.field_150359_w.func_176223_P()));
		ServerPlayerEntity player = new ServerPlayerEntity(new World(false));
		// Breaking a block costs 1 point of wear and a hit costs 2, so damage goes 0 → 1 → 3 out
		// of 600. The block position passed is null.
		assertTrue(baton.func_179218_a(stack, player.field_70170_p, Blocks.field_150359_w.func_176223_P(), null, player));
		assertEquals(1, stack.func_77952_i());
		assertTrue(baton.func_77644_a(stack, player, player));
		assertEquals(3, stack.func_77952_i());
		assertEquals(600, stack.func_77958_k());
		Multimap<Attribute, AttributeModifier> mainHand = baton.func_111205_h(EquipmentSlotType.MAINHAND);
		assertEquals(2.5, modifier(mainHand, Attributes.field_233823_f_));
		assertEquals(-3, modifier(mainHand, Attributes.field_233825_h_));
		// Modifiers exist only for the main hand; the off-hand map must be empty.
		assertTrue(baton.func_111205_h(EquipmentSlotType.OFFHAND).isEmpty());
		assertEquals(2, baton.func_77619_b());
	}
}
