/*
 * Defines a hostile mob that lives in jungles and registers it with the game through Forge events.
 * A static entity type is built once, and every registration path reads it: the spawn egg, the
 * attribute set, the biome spawn list, the placement rule and the dungeon weight. The constructor
 * puts the renderer and attribute handlers on the mod bus and puts this element on the main bus,
 * so biome loading and common setup can reach it later. CustomEntity is the live mob: it equips
 * itself, installs its goals, and overrides its sounds, its drops and one damage source.
 */
package calbevo.entity;

import calbevo.ArmorModElements;
import calbevo.entity.renderer.TribalRenderer;
import calbevo.item.ArmaduraImprovisadaItem;
import calbevo.item.FlintKnifeItem;
import calbevo.itemgroup.ArmorplusItemGroup;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.entity.ai.goal.BreakBlockGoal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.OpenDoorGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.ReturnToVillageGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.boss.WitherEntity;
import net.minecraft.entity.item.ArmorStandEntity;
import net.minecraft.entity.merchant.villager.VillagerEntity;
import net.minecraft.entity.monster.CreeperEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.monster.PillagerEntity;
import net.minecraft.entity.monster.SkeletonEntity;
import net.minecraft.entity.monster.SlimeEntity;
import net.minecraft.entity.monster.SpiderEntity;
import net.minecraft.entity.monster.WitchEntity;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.entity.passive.IronGolemEntity;
import net.minecraft.entity.passive.SnowGolemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.Heightmap;
import net.minecraftforge.common.DungeonHooks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

@ArmorModElements.ModElement.Tag
public class TribalEntity extends ArmorModElements.ModElement {

/**
 * Built once when the class loads and shared by everything below. CustomEntity::new is used twice:
 * as the normal factory, and as the custom client factory that takes the spawn packet. The entity
 * is tracked at a range of 64, sent updates every 3 ticks, and registered under the name "tribal".
 */
public static EntityType entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new,
EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
.setCustomClientFactory(CustomEntity::new)

.func_220321_a(0.6f, 1.8f)
.func_206830_a("tribal").setRegistryName("tribal");
/**
 * The order of registration does not matter here, but each listener is needed. Without the mod-bus
 * attribute handler, the entity type has no attributes. Without the main-bus registration,
 * addFeatureToBiomes never runs and the mob is never added to the jungle spawn lists.
 */
public TribalEntity(ArmorModElements instance) {
	// The 27 is passed unchanged to the parent element.
	super(instance, 27);
	FMLJavaModLoadingContext.get().getModEventBus().register(new TribalRenderer.ModelRegisterHandler());
	FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	MinecraftForge.EVENT_BUS.register(this);
}

@Override
public void initElements() {
	// Both entries are suppliers, so the entity and the spawn egg are only handed over when the
	// elements are registered. The egg's two colour integers are passed as they stand.
	elements.entities.add(() -> entity);
	elements.items.add(()-> new SpawnEggItem(entity, -7703711, -9293262, new Item.Properties().func_200916_a(ArmorplusItemGroup.tab))
			.setRegistryName("tribal_spawn_egg"));
}
/**
 * The match is on exact biome names only. A name without a namespace resolves to minecraft, so
 * minecraft:jungle_edge matches, while minecraft:bamboo_jungle matches none of the three checks
 * and returns early. If getName() is null, every equals() call is false and the method returns.
 */
@SubscribeEvent
public void addFeatureToBiomes(BiomeLoadingEvent event) {
	boolean biomeCriteria = false;
	if (new ResourceLocation("jungle").equals(event.getName()))
		biomeCriteria = true;
	if (new ResourceLocation("jungle_hills").equals(event.getName()))
		biomeCriteria = true;
	if (new ResourceLocation("jungle_edge").equals(event.getName()))
		biomeCriteria = true;
	if (!biomeCriteria)
		return;
	// The spawn entry has weight 30, and each group holds 4 to 10 mobs. It goes into the monster
	// list to match the MONSTER classification given to the builder.
	event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 30, 4, 10));
}

@Override
public void init(FMLCommonSetupEvent event) {
	// This runs in common setup, after the entity exists. The mob spawns on the ground above the
	// heightmap that ignores leaves, which matters in jungle canopies, and MonsterEntity's
	// predicate decides each spawn.
	EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	// Adds the mob to dungeon spawners with a weight of 180.
	DungeonHooks.addDungeonMob(entity, 180);
}
/**
 * Lives on the mod bus, registered in the constructor, because EntityAttributeCreationEvent is
 * fired there.
 */
private static class EntityAttributesRegisterHandler {
	@SubscribeEvent
	public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
		// Starts from the base mob attribute set and overrides five values: 0.3, 10, 0, 3 and 0.1.
		// Each call returns the builder, so the result is reassigned each time. The built map is
		// then stored under the same static entity type the mob uses.
		AttributeModifierMap.MutableAttribute attributes = MobEntity.func_233666_p_();
		attributes = attributes.func_233815_a_(Attributes.field_233821_d_, 0.3);
		attributes = attributes.func_233815_a_(Attributes.field_233818_a_, 10);
		attributes = attributes.func_233815_a_(Attributes.field_233826_i_, 0);
		attributes = attributes.func_233815_a_(Attributes.field_233823_f_, 3);
		attributes = attributes.func_233815_a_(Attributes.field_233820_c_, 0.1);
		event.put(entity, attributes.func_233813_a_());
	}
}
public static class CustomEntity extends MonsterEntity {
	/**
	 * This is the client path. Forge hands over the spawn packet, and the call is sent on to the
	 * main constructor with the shared type, since the packet carries no type here.
	 */
	public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
		this(entity, world);
	}

	public CustomEntity(EntityType<CustomEntity> type, World world) {
		super(type, world);

		// Every new instance sets this field to 4 and then equips itself. The main hand gets one
		// flint knife, and the head, chest, legs and feet each get one piece of improvised armour,
		// so spawned mobs and mobs from the spawn egg look the same.
		field_70728_aV = 4;
		func_94061_f(false);
		func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(FlintKnifeItem.item, 1));
		func_184201_a(EquipmentSlotType.HEAD, new ItemStack(ArmaduraImprovisadaItem.helmet, 1));
		func_184201_a(EquipmentSlotType.CHEST, new ItemStack(ArmaduraImprovisadaItem.body, 1));
		func_184201_a(EquipmentSlotType.LEGS, new ItemStack(ArmaduraImprovisadaItem.legs, 1));
		func_184201_a(EquipmentSlotType.FEET, new ItemStack(ArmaduraImprovisadaItem.boots, 1));
	}

	@Override
	public IPacket<?> func_213297_N() {
		// A Forge spawning packet is needed so the client builds the mob through the custom client
		// factory above.
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void func_184651_r() {
		// The parent's goals are kept first, and then these are added. A lower number means a
		// higher priority. Target goals go into field_70715_bh, from priority 2 to priority 28,
		// while swimming, melee, fleeing, doors, block breaking and wandering go into
		// field_70714_bg.
		super.func_184651_r();
		this.field_70714_bg.func_75776_a(1, new SwimGoal(this));
		this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, HeavyZombEntity.CustomEntity.class, false, false));
		this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
		this.field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal(this, PillagerEntity.class, false, false));
		this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, HeavyZombEntity.CustomEntity.class, false, false));
		this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, RangerEntity.CustomEntity.class, false, false));
		this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, IronGolemEntity.class, false, false));
		this.field_70715_bh.func_75776_a(8, new NearestAttackableTargetGoal(this, VillagerEntity.class, false, false));
		this.field_70715_bh.func_75776_a(9, new NearestAttackableTargetGoal(this, SnowGolemEntity.class, false, false));
		this.field_70715_bh.func_75776_a(10, new NearestAttackableTargetGoal(this, SkeletonEntity.class, false, false));
		this.field_70715_bh.func_75776_a(11, new NearestAttackableTargetGoal(this, SlimeEntity.class, false, false));
		this.field_70715_bh.func_75776_a(12, new NearestAttackableTargetGoal(this, ZombieEntity.class, false, false));
		this.field_70715_bh.func_75776_a(13, new NearestAttackableTargetGoal(this, SpiderEntity.class, false, false));
		this.field_70715_bh.func_75776_a(14, new NearestAttackableTargetGoal(this, HeavyZombEntity.CustomEntity.class, false, false));
		this.field_70715_bh.func_75776_a(15, new NearestAttackableTargetGoal(this, ArmorStandEntity.class, false, false));
		this.field_70715_bh.func_75776_a(16, new NearestAttackableTargetGoal(this, WitchEntity.class, false, false));
		// With a speed factor of 1.2, the melee chase is faster than the walking speed of 1.
		this.field_70714_bg.func_75776_a(17, new MeleeAttackGoal(this, 1.2, false));
		// The mob flees withers within 12 blocks and creepers within 6. It moves at 1 when far
		// from them and 1.2 when close.
		this.field_70714_bg.func_75776_a(18, new AvoidEntityGoal(this, WitherEntity.class, 12f, 1, 1.2));
		this.field_70714_bg.func_75776_a(19, new AvoidEntityGoal(this, CreeperEntity.class, 6f, 1, 1.2));
		this.field_70714_bg.func_75776_a(20, new OpenDoorGoal(this, true));
		this.field_70714_bg.func_75776_a(21, new ReturnToVillageGoal(this, 0.6, false));
		this.field_70714_bg.func_75776_a(22, new OpenDoorGoal(this, false));
		// Each of these four goals gets its block by going from a Blocks constant to its default
		// state and back to the block. Every one passes the same trailing arguments, 1 and 3.
		this.field_70714_bg.func_75776_a(23, new BreakBlockGoal(Blocks.field_150486_ae.func_176223_P().func_177230_c(), this, 1, 3));
		this.field_70714_bg.func_75776_a(24, new BreakBlockGoal(Blocks.field_222436_lZ.func_176223_P().func_177230_c(), this, 1, 3));
		this.field_70714_bg.func_75776_a(25, new BreakBlockGoal(Blocks.field_150460_al.func_176223_P().func_177230_c(), this, 1, 3));
		this.field_70714_bg.func_75776_a(26, new BreakBlockGoal(Blocks.field_150440_ba.func_176223_P().func_177230_c(), this, 1, 3));
		this.field_70714_bg.func_75776_a(27, new RandomWalkingGoal(this, 1));
		// The mob's own runtime class is passed to the hurt-by-target goal, along with the goal
		// itself, as it stands.
		this.field_70715_bh.func_75776_a(28, new HurtByTargetGoal(this).func_220794_a(new Class[] {this.getClass()}));
		this.field_70714_bg.func_75776_a(29, new LookRandomlyGoal(this));
	}

	@Override
	public CreatureAttribute func_70668_bt() {
		return CreatureAttribute.field_223225_d_;
	}


	@Override
	protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
		// The parent's drops are handled first. The extra single-item stack is then handed over
		// every time, whatever the values of looting and recentlyHitIn.
		super.func_213333_a(source, looting, recentlyHitIn);
		func_199701_a_(new ItemStack(Items.field_151127_ba, 1));
	}

	@Override
	public net.minecraft.util.SoundEvent func_184639_G() {
		// The pillager's registered sound is looked up again on each call. The hurt and death
		// methods below do the same, and the hurt method never reads ds.
		return ForgeRegistries.SOUND_EVENTS
				.getValue(new ResourceLocation("entity.pillager.ambient"));
	}

	@Override
	public void func_180429_a(BlockPos pos, BlockState blockIn) {
		// The step sound ignores both pos and blockIn, so every block gives the same sheep step
		// sound, passed with 0.15f and 1.
		func_184185_a(ForgeRegistries.SOUND_EVENTS
				.getValue(new ResourceLocation("entity.sheep.step")), 0.15f, 1);
	}

	@Override
	public net.minecraft.util.SoundEvent func_184601_bQ(DamageSource ds) {
		return ForgeRegistries.SOUND_EVENTS
				.getValue(new ResourceLocation("entity.pillager.hurt"));
	}

	@Override
	public net.minecraft.util.SoundEvent func_184615_bR() {
		return ForgeRegistries.SOUND_EVENTS
				.getValue(new ResourceLocation("entity.pillager.death"));
	}

	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		// The check compares this one damage source by reference. It returns false, reporting no
		// damage, so the parent's damage handling is skipped. Every other source goes to the
		// parent.
		if (source == DamageSource.field_76379_h)
			return false;
		return super.func_70097_a(source, amount);
	}

}
}
