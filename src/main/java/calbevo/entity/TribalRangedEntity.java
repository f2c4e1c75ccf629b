/*
 * Defines a jungle-spawning hostile mob that wears a set of ArmaduraImprovisadaItem armour,
 * carries a RockItem and attacks from range through RockItem.shoot. The outer element builds the
 * static EntityType once and hands it to the mod's element registry together with a spawn egg. It
 * adds spawn entries for three jungle biomes, sets ground placement rules and registers base
 * attributes. The static entity field is shared by every step, so it must exist before
 * initElements, the biome event or either CustomEntity constructor runs. CustomEntity supplies
 * goals, sounds, drops, damage filtering and the ranged attack.
 */
package calbevo.entity;

import calbevo.ArmorModElements;
import calbevo.entity.renderer.TribalRangedRenderer;
import calbevo.item.ArmaduraImprovisadaItem;
import calbevo.item.RockItem;
import calbevo.itemgroup.ArmorplusItemGroup;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.LivingEntity;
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
import net.minecraft.entity.ai.goal.RangedAttackGoal;
import net.minecraft.entity.ai.goal.ReturnToVillageGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.boss.WitherEntity;
import net.minecraft.entity.merchant.villager.VillagerEntity;
import net.minecraft.entity.monster.CreeperEntity;
import net.minecraft.entity.monster.EvokerEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.monster.PhantomEntity;
import net.minecraft.entity.monster.PillagerEntity;
import net.minecraft.entity.monster.RavagerEntity;
import net.minecraft.entity.monster.SkeletonEntity;
import net.minecraft.entity.monster.SpiderEntity;
import net.minecraft.entity.monster.WitchEntity;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.entity.monster.piglin.PiglinEntity;
import net.minecraft.entity.passive.IronGolemEntity;
import net.minecraft.entity.passive.ParrotEntity;
import net.minecraft.entity.passive.RabbitEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.Heightmap;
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
public class TribalRangedEntity extends ArmorModElements.ModElement {
	/**
	 * Built once in the static initializer. CustomEntity::new is used both as the normal factory
	 * and as the client factory, which is why CustomEntity has a packet constructor as well as the
	 * type constructor.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(90).setUpdateInterval(3)
			.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)).func_206830_a("tribal_ranged")
					.setRegistryName("tribal_ranged");

	/**
	 * The 35 goes to the ModElement superclass unchanged.
	 */
	public TribalRangedEntity(ArmorModElements instance) {
		super(instance, 35);
		// The renderer and attribute handlers listen on the mod bus. The element itself goes on
		// the Forge bus so that addFeatureToBiomes receives each BiomeLoadingEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new TribalRangedRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// Suppliers defer reading the entity until the registry asks, but both return the same
		// static instance.
		elements.entities.add(() -> entity);
		// The two negative ints are the egg's colour values and are passed to SpawnEggItem as
		// given.
		elements.items.add(() -> new SpawnEggItem(entity, -6982325, -11509362,
				new Item.Properties().func_200916_a(ArmorplusItemGroup.tab)).setRegistryName("tribal_ranged_spawn_egg"));
	}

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
		// A spawn entry with weight 20 and group size 2 to 6 is added to the biome's MONSTER list.
		event.getSpawns().getSpawner(EntityClassification.MONSTER)
				.add(new MobSpawnInfo.Spawners(entity, 20, 2, 6));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Registers the ground placement rule, heightmap type and spawn predicate that natural
		// spawns of this type are checked against.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}

	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Starts from MobEntity's base attribute builder. Each call returns the builder and is
			// reassigned, and func_233813_a_ freezes the five values set below into the map
			// registered for entity.
			AttributeModifierMap.MutableAttribute attributes = MobEntity.func_233666_p_();
			attributes = attributes.func_233815_a_(Attributes.field_233821_d_, 0.3);
			attributes = attributes.func_233815_a_(Attributes.field_233818_a_, 10);
			attributes = attributes.func_233815_a_(Attributes.field_233826_i_, 0);
			attributes = attributes.func_233815_a_(Attributes.field_233823_f_, 3);
			attributes = attributes.func_233815_a_(Attributes.field_233820_c_, 0.1);
			event.put(entity, attributes.func_233813_a_());
		}
	}
	public static class CustomEntity extends MonsterEntity implements IRangedAttackMob {
		/**
		 * The client-side path: the spawn packet carries no type, so the static entity is used.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			// Equipment is set here in the constructor, so every instance starts with the rock and
			// all four armour pieces, whether it comes from a spawn egg, a natural spawn or the
			// client factory.
			super(type, world);
			field_70728_aV = 5;
			func_94061_f(false);
			this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(RockItem.item, 1));
			this.func_184201_a(EquipmentSlotType.HEAD, new ItemStack(ArmaduraImprovisadaItem.helmet, 1));
			this.func_184201_a(EquipmentSlotType.CHEST, new ItemStack(ArmaduraImprovisadaItem.body, 1));
			this.func_184201_a(EquipmentSlotType.LEGS, new ItemStack(ArmaduraImprovisadaItem.legs, 1));
			this.func_184201_a(EquipmentSlotType.FEET, new ItemStack(ArmaduraImprovisadaItem.boots, 1));
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Uses Forge's spawn packet so the client builds the entity through the custom client
			// factory given in the builder.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// The inherited goals are added first and the ones below go into the same two
			// selectors. A lower number means a higher priority.
			super.func_184651_r();
			// Targeting goals (nearest-target and hurt-by) go into field_70715_bh. Movement and
			// action goals go into field_70714_bg.
			this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, false, false));
			this.field_70714_bg.func_75776_a(2, new AvoidEntityGoal(this, PlayerEntity.class, 6f, 1, 1.2));
			this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, HeavyZombEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal<>(this, PillagerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal<>(this, HeavyZombEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal<>(this, WitchEntity.class, false, false));
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal<>(this, PiglinEntity.class, false, false));
			this.field_70715_bh.func_75776_a(8, new NearestAttackableTargetGoal<>(this, PhantomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(9, new NearestAttackableTargetGoal<>(this, ParrotEntity.class, false, false));
			this.field_70715_bh.func_75776_a(10, new NearestAttackableTargetGoal<>(this, VillagerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(11, new NearestAttackableTargetGoal<>(this, EvokerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(12, new NearestAttackableTargetGoal<>(this, RavagerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(13, new NearestAttackableTargetGoal<>(this, WitherEntity.class, false, false));
			this.field_70715_bh.func_75776_a(14, new NearestAttackableTargetGoal<>(this, SkeletonEntity.class, false, false));
			this.field_70715_bh.func_75776_a(15, new NearestAttackableTargetGoal<>(this, RangerEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(16, new NearestAttackableTargetGoal<>(this, SpiderEntity.class, false, false));
			this.field_70715_bh.func_75776_a(17, new NearestAttackableTargetGoal<>(this, RabbitEntity.class, false, false));
			this.field_70715_bh.func_75776_a(18, new NearestAttackableTargetGoal<>(this, ZombieEntity.class, false, false));
			this.field_70715_bh.func_75776_a(19, new NearestAttackableTargetGoal<>(this, CreeperEntity.class, false, false));
			this.field_70715_bh.func_75776_a(20, new NearestAttackableTargetGoal<>(this, IronGolemEntity.class, false, false));
			this.field_70714_bg.func_75776_a(21, new AvoidEntityGoal(this, CreeperEntity.class, 6f, 1, 1.2));
			// The mob's own class is passed to func_220794_a on the hurt-by goal.
			this.field_70715_bh.func_75776_a(22, new HurtByTargetGoal(this).func_220794_a(this.getClass()));
			this.field_70714_bg.func_75776_a(23, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(24, new OpenDoorGoal(this, true));
			this.field_70714_bg.func_75776_a(25, new ReturnToVillageGoal(this, 0.6, false));
			this.field_70714_bg.func_75776_a(26, new OpenDoorGoal(this, false));
			this.field_70714_bg.func_75776_a(27, new BreakBlockGoal(Blocks.field_150486_ae.func_176223_P().func_177230_c(), this,
					1.0, 3));
			this.field_70714_bg.func_75776_a(28,
					new BreakBlockGoal(Blocks.field_150440_ba.func_176223_P().func_177230_c(), this, 1.0, 3));
			this.field_70714_bg.func_75776_a(29, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(30, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(31, new SwimGoal(this));
			// This goal is added last but has priority 1, so it outranks every other goal in
			// field_70714_bg, including the melee goal at 23. Its arguments are speed 1.25, 20
			// ticks between shots and a 10-block maximum range.
			this.field_70714_bg.func_75776_a(1, new RangedAttackGoal(this, 1.25, 20, 10f) {
				@Override
				public boolean func_75253_b() {
					// Returning func_75250_a makes both of the goal's checks give the same answer
					// each time the selector asks them.
					return func_75250_a();
				}
			});
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223225_d_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// The inherited drops run first; one RockItem stack is then added on every call,
			// whatever the looting level or the source of death.
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(RockItem.item, 1));
		}

		@Override
		public SoundEvent func_184639_G() {
			// Each sound is looked up in the Forge registry by name on every call, not cached.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.pillager.ambient"));
		}

		@Override
		public void func_180429_a(BlockPos pos, BlockState blockIn) {
			// Plays a borrowed sound instead of a block-based one, with 0.15 and 1 as the last two
			// arguments.
			this.func_184185_a(
					ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.chicken.step")), 0.15f,
					1);
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.pillager.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.pillager.death"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// The check is a reference comparison with that single shared DamageSource constant.
			// It returns false, so that damage is refused; every other source reaches the
			// superclass.
			if (source == DamageSource.field_76379_h)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_82196_d(LivingEntity target, float distanceFactor) {
			RockItem.shoot(this, target);
		}
	}
}
