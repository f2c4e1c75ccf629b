/*
 * Checks the mobs after a full Launcher.load: where they spawn, how they are registered, which
 * gear and attributes a freshly built mob has, how the ranged mobs shoot, and which renderers draw
 * everything. The helpers do the per-mob checks. Each create call builds its own World, so
 * entities added by one mob never show up in another mob's checks.
 */
package calbevo.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import calbevo.item.ArmaduraImprovisadaItem;
import calbevo.item.ColdtemperamentiItem;
import calbevo.item.DesertRaiderItem;
import calbevo.item.FlintKnifeItem;
import calbevo.item.HeavyArmorItem;
import calbevo.item.RangerRevolverItem;
import calbevo.item.RangerSetItem;
import calbevo.item.RiotBatomItem;
import calbevo.item.RockItem;
import calbevo.item.ScimitarItem;
import calbevo.item.TundraComandoItem;

import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.client.renderer.entity.BipedRenderer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.client.renderer.entity.layers.BipedArmorLayer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.Items;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.Heightmap;
import net.minecraftforge.common.DungeonHooks;
import net.minecraftforge.fml.Launcher;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Jobs 13 to 16: the mobs, where they spawn, what they carry and do, and how they are drawn. */
class MobsTest {
	/**
	 * The biome ids where the jungle mobs must spawn.
	 */
	private static final String[] JUNGLES = {"jungle", "jungle_hills", "jungle_edge"};

	@BeforeAll
	static void load() throws Exception {
		Launcher.load();
	}

	private static List<MobSpawnInfo.Spawners> monsterSpawns(String biome, EntityType<?> type) {
		// Only spawners whose type is this exact object count, so the list holds this mob's
		// entries and nothing else.
		return Launcher.SPAWNS.get(new ResourceLocation(biome)).getSpawner(EntityClassification.MONSTER).stream()
				.filter(s -> s.type == type).collect(Collectors.toList());
	}

	private static void assertSpawnsInJunglesOnly(EntityType<?> type, int weight, int min, int max) {
		for (String jungle : JUNGLES) {
			List<MobSpawnInfo.Spawners> spawns = monsterSpawns(jungle, type);
			// Exactly one entry per jungle, so a duplicate registration would show as size 2.
			assertEquals(1, spawns.size(), jungle);
			assertEquals(weight, spawns.get(0).itemWeight);
			assertEquals(min, spawns.get(0).minCount);
			assertEquals(max, spawns.get(0).maxCount);
		}
		// Three non-jungle biomes must have no entry for the type.
		for (String other : new String[] {"plains", "desert", "snowy_tundra"})
			assertTrue(monsterSpawns(other, type).isEmpty(), other);
		EntitySpawnPlacementRegistry.Entry placement = EntitySpawnPlacementRegistry.REGISTRY.get(type);
		// Placement is checked once per type, not per biome.
		assertEquals(EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, placement.placementType);
		assertEquals(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, placement.heightmapType);
	}

	/** Registered with its spawn egg and the attributes every mob of the mod shares. */
	private static void assertRegistered(EntityType<?> type, String name) {
		assertSame(type, ForgeRegistries.ENTITIES.getValue(new ResourceLocation("armor", name)));
		// The egg's name is the entity name plus _spawn_egg, and its type must be the very object
		// that was registered.
		assertSame(type, ((SpawnEggItem) ForgeRegistries.ITEMS.getValue(new ResourceLocation("armor", name + "_spawn_egg"))).getType());
		AttributeModifierMap attributes = Launcher.ATTRIBUTES.get(type);
		assertEquals(0.3, attributes.getAttributeValue(Attributes.field_233821_d_));
		assertEquals(10, attributes.getAttributeValue(Attributes.field_233818_a_));
		assertEquals(0, attributes.getAttributeValue(Attributes.field_233826_i_));
		assertEquals(3, attributes.getAttributeValue(Attributes.field_233823_f_));
		assertEquals(0.1, attributes.getAttributeValue(Attributes.field_233820_c_));
		// FOLLOW_RANGE is not one of the five overrides, so its base value of 16 shows the base
		// map is still underneath.
		assertEquals(16, attributes.getAttributeValue(Attributes.FOLLOW_RANGE), "the base mob map stays under them");
	}

	/** A mob of the type, built in a server world as the game builds it. */
	private static MobEntity create(EntityType<?> type) {
		return (MobEntity) type.create(new World(false));
	}

	private static void assertGear(LivingEntity mob, Item weapon, Item helmet, Item body, Item legs, Item boots) {
		// Items are compared by identity, so each slot must hold the registered item object
		// itself.
		assertSame(weapon, mob.func_184582_a(EquipmentSlotType.MAINHAND).func_77973_b());
		assertSame(helmet, mob.func_184582_a(EquipmentSlotType.HEAD).func_77973_b());
		assertSame(body, mob.func_184582_a(EquipmentSlotType.CHEST).func_77973_b());
		assertSame(legs, mob.func_184582_a(EquipmentSlotType.LEGS).func_77973_b());
		assertSame(boots, mob.func_184582_a(EquipmentSlotType.FEET).func_77973_b());
	}

	private static void assertImprovisedArmour(LivingEntity mob, Item weapon) {
		assertGear(mob, weapon, ArmaduraImprovisadaItem.helmet, ArmaduraImprovisadaItem.body, ArmaduraImprovisadaItem.legs, ArmaduraImprovisadaItem.boots);
	}

	/** The mob shoots at a player 10 blocks away along +x; answers the one projectile it added. */
	private static AbstractArrowEntity shootAtTarget(MobEntity mob, Class<?> projectileClass, double damage) {
		ServerPlayerEntity target = new ServerPlayerEntity(mob.field_70170_p);
		// The target stands 10 blocks along +x, so the heading check below only needs the x speed
		// to be larger than the size of the z speed.
		target.func_70107_b(10, 0, 0);
		((IRangedAttackMob) mob).func_82196_d(target, 1);
		List<Entity> added = mob.field_70170_p.getEntities();
		// The world must hold exactly one entity after the shot, the projectile.
		assertEquals(1, added.size());
		AbstractArrowEntity projectile = assertInstanceOf(AbstractArrowEntity.class, added.get(0));
		assertInstanceOf(projectileClass, projectile);
		assertSame(mob, projectile.func_234616_v_());
		// 5 for the rock, 8 for both guns.
		assertEquals(damage, projectile.func_70242_d());
		assertTrue(projectile.func_213322_ci().field_72450_a > Math.abs(projectile.func_213322_ci().field_72449_c), "headed at the target");
		return projectile;
	}

	/** Fall damage is refused and leaves the health as it was; another source hurts. */
	private static void assertFallDoesNothing(LivingEntity mob) {
		// Assumes a fresh mob at 20 health: a fall of 5 is refused, then a generic hit of 5 brings
		// it to 15.
		assertFalse(mob.func_70097_a(DamageSource.field_76379_h, 5));
		assertEquals(20, mob.getHealth());
		assertTrue(mob.func_70097_a(DamageSource.GENERIC, 5));
		assertEquals(15, mob.getHealth());
	}

	private static SoundEvent sound(String name) {
		// A missing sound id fails here with the id as the message, rather than later as a null
		// comparison.
		SoundEvent sound = ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(name));
		assertNotNull(sound, name);
		return sound;
	}

	private static Item drop(MobEntity mob) {
		List<Entity> drops = mob.field_70170_p.getEntities();
		// There must be exactly one entity holding a one-item stack. Its item is returned for the
		// caller to compare.
		assertEquals(1, drops.size());
		assertEquals(1, ((ItemEntity) drops.get(0)).getItem().func_190916_E());
		return ((ItemEntity) drops.get(0)).getItem().func_77973_b();
	}

	@Test
	void tribalSpawnsInJunglesAndFightsWithAKnife() {
		// Weight 30 in groups of 4 to 10, plus a dungeon weight of 180.
		assertSpawnsInJunglesOnly(TribalEntity.entity, 30, 4, 10);
		assertEquals(180, DungeonHooks.dungeonMobs.get(TribalEntity.entity));
		assertRegistered(TribalEntity.entity, "tribal");
		TribalEntity.CustomEntity tribal = (TribalEntity.CustomEntity) create(TribalEntity.entity);
		// The same value of 4 that the other mob classes set in their constructors.
		assertEquals(4, tribal.field_70728_aV);
		assertImprovisedArmour(tribal, FlintKnifeItem.item);
		// Only the presence of a melee goal is checked, not its priority.
		assertTrue(tribal.field_70714_bg.goals.keySet().stream().anyMatch(g -> g instanceof MeleeAttackGoal));
		assertTrue(tribal.field_70715_bh.goals.keySet().stream()
				.anyMatch(g -> g instanceof NearestAttackableTargetGoal && ((NearestAttackableTargetGoal<?>) g).targetClass == PlayerEntity.class));
		assertSame(CreatureAttribute.field_223225_d_, tribal.func_70668_bt());
		assertSame(sound("entity.pillager.ambient"), tribal.func_184639_G());
		assertSame(sound("entity.pillager.hurt"), tribal.func_184601_bQ(DamageSource.GENERIC));
		assertSame(sound("entity.pillager.death"), tribal.func_184615_bR());
		assertFallDoesNothing(tribal);
		// After this call the world's only entity must be the single dropped Items.field_151127_ba
		// stack.
		tribal.func_213333_a(DamageSource.GENERIC, 0, true);
		assertSame(Items.field_151127_ba, drop(tribal));
	}

	@Test
	void tribalRangedThrowsRocksAtItsTarget() {
		// Smaller groups than the melee tribal: weight 20, 2 to 6 per group.
		assertSpawnsInJunglesOnly(TribalRangedEntity.entity, 20, 2, 6);
		assertRegistered(TribalRangedEntity.entity, "tribal_ranged");
		TribalRangedEntity.CustomEntity tribal = (TribalRangedEntity.CustomEntity) create(TribalRangedEntity.entity);
		assertImprovisedArmour(tribal, RockItem.item);
		shootAtTarget(tribal, RockItem.ArrowCustomEntity.class, 5);
		assertFallDoesNothing(tribal);
		// The rock thrown above is still in the world. Clearing it lets drop see only what the
		// death leaves.
		tribal.field_70170_p.getEntities().clear();
		tribal.func_213333_a(DamageSource.GENERIC, 0, true);
		assertSame(RockItem.item, drop(tribal));
	}

	@Test
	void raiderRiotZombieRangerAndCommandoCarryTheirGearAndTheGunnersShoot() {
		// No spawn rules are checked for these four, only registry, attributes and gear.
		assertRegistered(DesertEntity.entity, "desert");
		assertGear(create(DesertEntity.entity), ScimitarItem.item, DesertRaiderItem.helmet, DesertRaiderItem.body, DesertRaiderItem.legs,
				DesertRaiderItem.boots);
		assertRegistered(HeavyZombEntity.entity, "heavy_zomb");
		assertGear(create(HeavyZombEntity.entity), RiotBatomItem.item, HeavyArmorItem.helmet, HeavyArmorItem.body, HeavyArmorItem.legs,
				HeavyArmorItem.boots);
		assertRegistered(RangerEntity.entity, "ranger");
		MobEntity ranger = create(RangerEntity.entity);
		assertGear(ranger, RangerRevolverItem.item, RangerSetItem.helmet, RangerSetItem.body, RangerSetItem.legs, RangerSetItem.boots);
		// The ranger and the commando are built in different worlds, so each gun's shot is the
		// only entity in its own world.
		shootAtTarget(ranger, RangerRevolverItem.ArrowCustomEntity.class, 8);
		assertRegistered(TundraComandoUnitEntity.entity, "tundra_comando_unit");
		MobEntity commando = create(TundraComandoUnitEntity.entity);
		assertGear(commando, ColdtemperamentiItem.item, TundraComandoItem.helmet, TundraComandoItem.body, TundraComandoItem.legs, TundraComandoItem.boots);
		shootAtTarget(commando, ColdtemperamentiItem.ArrowCustomEntity.class, 8);
	}

	@SuppressWarnings("unchecked")
	private static EntityRenderer<Entity> renderer(EntityType<?> type) {
		// The registered factory is called with a new manager, so each call builds a fresh
		// renderer.
		return (EntityRenderer<Entity>) ((IRenderFactory<Entity>) RenderingRegistry.entityRenderers.get(type)).createRenderFor(new EntityRendererManager());
	}

	@Test
	void mobsDrawAsBipedsWithTheirSkinAndArmourAndProjectilesAsSprites() {
		// Each pair is a type and its texture name. Both tribal types share the tribal texture.
		Object[][] mobs = {{TribalEntity.entity, "tribal"}, {TribalRangedEntity.entity, "tribal"}, {DesertEntity.entity, "desertraider2"},
				{HeavyZombEntity.entity, "ariotzombie"}, {RangerEntity.entity, "ranger"}, {TundraComandoUnitEntity.entity, "comandoskin"}};
		for (Object[] mob : mobs) {
			EntityRenderer<Entity> drawn = renderer((EntityType<?>) mob[0]);
			BipedRenderer<?, ?> renderer = assertInstanceOf(BipedRenderer.class, drawn);
			// The texture is asked for with a null entity, so it must come from the renderer
			// alone.
			assertEquals(new ResourceLocation("armor:textures/" + mob[1] + ".png"), drawn.func_110775_a(null));
			// Exactly one layer, and it is the biped armour layer that draws the worn sets.
			assertEquals(1, renderer.layerRenderers.size());
			assertInstanceOf(BipedArmorLayer.class, renderer.layerRenderers.get(0));
		}
		// The three projectile types draw as sprites.
		for (EntityType<?> projectile : new EntityType<?>[] {RangerRevolverItem.arrow, ColdtemperamentiItem.arrow, RockItem.arrow})
			assertInstanceOf(SpriteRenderer.class, renderer(projectile));
		// Nine renderers, six mobs and three projectiles, matching the nine entity types
		// ArmorModTest expects.
		assertEquals(9, RenderingRegistry.entityRenderers.size());
	}
}
