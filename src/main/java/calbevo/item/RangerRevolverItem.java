/*
 * Adds a revolver item that fires its own projectile entity, using stacks of RevolverBulletItem as
 * ammunition. The constructor registers a renderer handler, and initElements queues the item and
 * the projectile type for registration. When use is released on the server, ItemRanged finds a
 * bullet stack, fires through the world-based shoot overload, damages the revolver and spends one
 * bullet unless field_75098_d is set. A second shoot overload aims at a given target instead of
 * along the shooter's look vector. Both overloads build ArrowCustomEntity from the shared arrow
 * type, whose spawn packet and client factory let clients create the entity.
 */
package calbevo.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import calbevo.ArmorModElements;
import calbevo.entity.renderer.RangerRevolverRenderer;
import calbevo.itemgroup.ArmorplusItemGroup;

import java.util.Random;

import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ShootableItem;
import net.minecraft.item.UseAction;
import net.minecraft.network.IPacket;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@ArmorModElements.ModElement.Tag
public class RangerRevolverItem extends ArmorModElements.ModElement {
	/**
	 * Forge injects the item registered as armor:ranger_revolver into this final field, so it
	 * reads null until registration has run.
	 */
	@ObjectHolder("armor:ranger_revolver")
	public static final Item item = null;
	/**
	 * Built once in a static initialiser and shared by both shoot overloads and the packet
	 * constructor; the client factory sends the spawn packet to the FMLPlayMessages.SpawnEntity
	 * constructor.
	 */
	public static final EntityType arrow = EntityType.Builder
			.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
			.setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f)
			.func_206830_a("entitybulletranger_revolver").setRegistryName("entitybulletranger_revolver");
	public RangerRevolverItem(ArmorModElements instance) {
		super(instance, 43);
		// The renderer handler is put on the mod event bus at construction time, before
		// initElements queues the entity it draws.
		FMLJavaModLoadingContext.get().getModEventBus().register(new RangerRevolverRenderer.ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// Only suppliers are queued here, so the item is built when the elements list is
		// processed, while the arrow type already exists and is only handed over.
		elements.items.add(() -> new ItemRanged());
		elements.entities.add(() -> arrow);
	}
	public static class ItemRanged extends Item {
		public ItemRanged() {
			super(new Item.Properties().func_200916_a(ArmorplusItemGroup.tab).func_200918_c(300));
			setRegistryName("ranger_revolver");
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// Always reports SUCCESS with the held stack after func_184598_c, so the bullet check
			// waits until release, in func_77615_a.
			entity.func_184598_c(hand);
			return new ActionResult(ActionResultType.SUCCESS, entity.func_184586_b(hand));
		}

		@Override
		public UseAction func_77661_b(ItemStack stack) {
			return UseAction.BOW;
		}

		@Override
		public int func_77626_a(ItemStack stack) {
			return 72000;
		}

		@Override
		public Multimap<Attribute, AttributeModifier> func_111205_h(EquipmentSlotType slot) {
			// Only the main hand gets the extra modifiers; they are added on top of the inherited
			// ones in an immutable multimap, e.g. -0.5 and -2.4 added by ADDITION.
			if (slot == EquipmentSlotType.MAINHAND) {
				ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
				builder.putAll(super.func_111205_h(slot));
				builder.put(Attributes.field_233823_f_, new AttributeModifier(field_111210_e, "Ranged item modifier", -0.5, AttributeModifier.Operation.ADDITION));
				builder.put(Attributes.field_233825_h_, new AttributeModifier(field_185050_h, "Ranged item modifier", -2.4, AttributeModifier.Operation.ADDITION));
				return builder.build();
			}
			return super.func_111205_h(slot);
		}

		@Override
		public void func_77615_a(ItemStack itemstack, World world, LivingEntity entityLiving, int timeLeft) {
			// Runs only when world.field_72995_K is false and the user is a ServerPlayerEntity;
			// any other entity releasing the item does nothing.
			if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				// The predicate matches by item, so any stack of RevolverBulletItem counts
				// whatever its size or data.
				ItemStack stack = ShootableItem.func_220005_a(entity, e -> e.func_77973_b() == new ItemStack(RevolverBulletItem.item, 1).func_77973_b());
				// no bullet found in the hands, look through the main inventory
				if (stack == ItemStack.field_190927_a) {
					// The first matching main-inventory slot wins; this scan runs only when the
					// result above is the field_190927_a instance itself.
					for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
						ItemStack teststack = entity.field_71071_by.field_70462_a.get(i);
						if (teststack != null && teststack.func_77973_b() == new ItemStack(RevolverBulletItem.item, 1).func_77973_b()) {
							stack = teststack;
							break;
						}
					}
				}
				// A shot happens when field_75098_d is set even with no bullet found, or when a
				// bullet stack was found.
				if (entity.field_71075_bZ.field_75098_d || stack != ItemStack.field_190927_a) {
					// Fixed values: power 0.8, which the shoot overload doubles to 1.6, damage 8
					// and knockback 0, with the item's own random source.
					ArrowCustomEntity entityarrow = shoot(world, entity, field_77697_d, 0.8f, 8, 0);
					itemstack.func_222118_a(1, entity, e -> e.func_213334_d(entity.func_184600_cs()));
					// With field_75098_d set the projectile is CREATIVE_ONLY and no bullet is
					// spent.
					if (entity.field_71075_bZ.field_75098_d) {
						entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
					} else {
						// If the bullet item reports func_77984_f, one bullet is only removed when
						// func_96631_a returns true, and the remaining stack's value is reset to 0
						// by func_196085_b.
						if (new ItemStack(RevolverBulletItem.item, 1).func_77984_f()) {
							if (stack.func_96631_a(1, field_77697_d, entity)) {
								stack.func_190918_g(1);
								stack.func_196085_b(0);
								if (stack.func_190926_b()) {
									entity.field_71071_by.func_184437_d(stack);
								}
							}
						} else {
							// Otherwise exactly one bullet is taken, and the slot's stack is
							// removed from the inventory once it is empty.
							stack.func_190918_g(1);
							if (stack.func_190926_b()) {
								entity.field_71071_by.func_184437_d(stack);
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Aims at a target rather than along a look vector; it does not check or spend ammunition.
	 */
	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
		double dx = target.func_226277_ct_() - entity.func_226277_ct_();
		double dz = target.func_226281_cx_() - entity.func_226281_cx_();
		// Aims at the target's y plus func_70047_e() minus 1.1.
		double dy = target.func_226278_cu_() + target.func_70047_e() - 1.1;
		// The vertical part adds 0.2 of the horizontal distance, so with dx 3 and dz 4 the
		// distance is 5 and the aim rises by 1.0; 1.6 and 12 are passed where the other overload
		// passes power*2 and 0.
		entityarrow.func_70186_c(dx, dy - entityarrow.func_226278_cu_() + MathHelper.func_76133_a(dx * dx + dz * dz) * (double) 0.2f, dz, 1.6f, 12f);
		entityarrow.func_174810_b(true);
		entityarrow.func_70239_b(8);
		entityarrow.func_70240_a(0);
		entityarrow.func_70243_d(true);
		entity.field_70170_p.func_217376_c(entityarrow);
		// Pitch is 1/(r*0.5+1) with a fresh Random, so it lies in (0.667, 1]; r near 1 gives about
		// 0.667.
		entity.field_70170_p.func_184148_a(null, entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
				ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.firework_rocket.blast")),
				SoundCategory.PLAYERS, 1, 1f / (new Random().nextFloat() * 0.5f + 1f));
		return entityarrow;
	}

	/**
	 * Forge strips IRendersAsItem from this class outside the client, so the server never loads
	 * it.
	 */
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem{
		/**
		 * The packet is ignored; the entity always takes the shared arrow type, which is what the
		 * client factory needs.
		 */
		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			super(arrow, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, World world) {
			super(type, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, double x, double y, double z, World world) {
			super(type, x, y, z, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, LivingEntity entity, World world) {
			super(type, entity, world);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawn packet is needed so clients build this custom entity through the
			// registered client factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public ItemStack func_184543_l() {
			return new ItemStack(Blocks.field_196800_gd, 1);
		}

		@Override
		protected ItemStack func_184550_j() {
			return new ItemStack(RevolverBulletItem.item, 1);
		}

		@Override
		protected void func_184548_a(LivingEntity entity) {
			super.func_184548_a(entity);
			// After the inherited handling, func_85034_r is set to one less than func_85035_bI()
			// on the entity passed in.
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			// Once field_70254_i is set after the inherited tick, func_70106_y is called in that
			// same tick.
			if (this.field_70254_i) {
				this.func_70106_y();
			}
		}
	}

	/**
	 * Fires along the shooter's func_70040_Z vector at twice the given power and with zero in the
	 * last argument; callers choose damage and knockback.
	 */
	public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
		entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, power * 2, 0);
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(true);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);

		// The entity is handed to the world only after speed, damage and knockback are set, so it
		// starts with them.
		world.func_217376_c(entityarrow);

		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		// Pitch is 1/(r*0.5+1) plus half the power; with power 0.8 it adds 0.4, giving a range of
		// about 1.067 to 1.4.
		world.func_184148_a(null, x, y, z,
				ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.firework_rocket.blast")),
				SoundCategory.PLAYERS, 1, 1F / (random.nextFloat() * 0.5F + 1) + power / 2);
		return entityarrow;
	}
}
