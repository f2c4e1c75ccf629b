/*
 * Defines the tundra commando element: a static EntityType, a spawn egg, the shared attribute map
 * and a ranged monster. Each mob wears the tundra commando armour and holds the coldtemperamenti.
 * Its RangedAttackGoal moves at 1.25 with 20 ticks between shots and a 10-block reach, and each
 * shot goes through func_82196_d to ColdtemperamentiItem.shoot. Like the other mobs, it targets
 * the nearest player first and then whoever hurt it.
 */
package calbevo.entity;

import calbevo.ArmorModElements;
import calbevo.entity.renderer.TundraComandoUnitRenderer;
import calbevo.item.ColdtemperamentiItem;
import calbevo.item.TundraComandoItem;
import calbevo.itemgroup.ArmorplusItemGroup;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.RangedAttackGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;

/**
 * A commando of the tundra in the tundra commando armour who shoots the coldtemperamenti at its target.
 */
@ArmorModElements.ModElement.Tag
public class TundraComandoUnitEntity extends ArmorModElements.ModElement {
	/**
	 * Built once at class load and registered as armor:tundra_comando_unit. Every other part of
	 * the class reads this field.
	 */
	public static EntityType entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
			.func_220321_a(0.6f, 1.8f).func_206830_a("tundra_comando_unit").setRegistryName("tundra_comando_unit");

	public TundraComandoUnitEntity(ArmorModElements instance) {
		// Sort id 52 is the highest here, so this element's egg and type are queued last.
		super(instance, 52);
		// Registering both handlers from the constructor puts them on the bus before the renderer
		// and attribute events arrive.
		FMLJavaModLoadingContext.get().getModEventBus().register(new TundraComandoUnitRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.entities.add(() -> entity);
		// The egg exists only after the item registry event calls this supplier. Its first colour
		// is -1 and its second is -6710887, passed as given.
		elements.items.add(() -> new SpawnEggItem(entity, -1, -6710887, new Item.Properties().func_200916_a(ArmorplusItemGroup.tab))
				.setRegistryName("tundra_comando_unit_spawn_egg"));
	}

	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Five overrides on top of the base mob map, the same five values as the other mobs.
			AttributeModifierMap.MutableAttribute attributes = MobEntity.func_233666_p_();
			attributes = attributes.func_233815_a_(Attributes.field_233821_d_, 0.3);
			attributes = attributes.func_233815_a_(Attributes.field_233818_a_, 10);
			attributes = attributes.func_233815_a_(Attributes.field_233826_i_, 0);
			attributes = attributes.func_233815_a_(Attributes.field_233823_f_, 3);
			attributes = attributes.func_233815_a_(Attributes.field_233820_c_, 0.1);
			// The map is stored under the static type, which is the same object that is
			// registered.
			event.put(entity, attributes.func_233813_a_());
		}
	}

	public static class CustomEntity extends MonsterEntity implements IRangedAttackMob {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The packet constructor reads nothing from the packet and delegates, so client copies
			// are equipped the same way.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 4;
			func_94061_f(false);
			// The weapon and the four armour pieces are one-item stacks placed at construction,
			// whatever way the mob comes into being.
			func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(ColdtemperamentiItem.item, 1));
			func_184201_a(EquipmentSlotType.HEAD, new ItemStack(TundraComandoItem.helmet, 1));
			func_184201_a(EquipmentSlotType.CHEST, new ItemStack(TundraComandoItem.body, 1));
			func_184201_a(EquipmentSlotType.LEGS, new ItemStack(TundraComandoItem.legs, 1));
			func_184201_a(EquipmentSlotType.FEET, new ItemStack(TundraComandoItem.boots, 1));
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet is what routes client creation through the custom client
			// factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Base goals first. Swimming outranks the ranged attack, which outranks wandering and
			// looking.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new SwimGoal(this));
			// The same ranged goal as TribalRangedEntity: it stops as soon as it could no longer start.
			this.field_70714_bg.func_75776_a(2, new RangedAttackGoal(this, 1.25, 20, 10f) {
				@Override
				public boolean func_75253_b() {
					return func_75250_a();
				}
			});
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			// Nearest player first, then whoever hurt the mob.
			this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this).func_220794_a(this.getClass()));
		}

		@Override
		public void func_82196_d(LivingEntity target, float distanceFactor) {
			ColdtemperamentiItem.shoot(this, target);
		}
	}
}
