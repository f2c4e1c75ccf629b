/*
 * Registers a ranged item and a custom arrow-style projectile entity that fire rocks. The
 * constructor hooks a renderer handler onto the mod event bus, and initElements queues suppliers
 * for the item and the shared entity type. In func_77615_a, on the server and for a
 * ServerPlayerEntity only, the item looks for a matching ammo stack, calls the first static shoot
 * overload to spawn and launch an ArrowCustomEntity with a gravel sound, then charges the ammo.
 * The second shoot overload aims at a given target rather than along the shooter's own direction.
 */
package calbevo.item;

import calbevo.ArmorModElements;
import calbevo.entity.renderer.RockRenderer;
import calbevo.itemgroup.ArmorplusItemGroup;

import java.util.Random;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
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
public class RockItem extends ArmorModElements.ModElement {
/**
 * Forge's ObjectHolder fills this from the registry, so it is null until registration runs, and
 * every new ItemStack(RockItem.item, 1) in this file depends on it.
 */
@ObjectHolder("armor:rock")
	public static final Item item = null;
	/**
	 * One EntityType shared by every projectile, built once when the class loads. The custom
	 * client factory lets the spawn-packet constructor rebuild the entity on the client. The same
	 * entitybulletrock string is passed to func_206830_a and to setRegistryName.
	 */
	public static final EntityType arrow = (EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f)).func_206830_a("entitybulletrock")
					.setRegistryName("entitybulletrock");
	/**
	 * Registering RockRenderer.ModelRegisterHandler here means the projectile's renderer handler
	 * is attached as soon as this element is constructed.
	 */
	public RockItem(ArmorModElements instance) {
		super(instance, 47);
		FMLJavaModLoadingContext.get().getModEventBus().register(new RockRenderer.ModelRegisterHandler());
	}
	/**
	 * Adds suppliers rather than instances. The item is created only when its supplier is invoked,
	 * while the entity supplier hands back the already-built static arrow each time.
	 */
	@Override
	public void initElements() {
		elements.items.add(() -> new ItemRanged());
		elements.entities.add(() -> arrow);
	}
	/**
	 * The launcher is also its own ammo, because the search in func_77615_a matches stacks of
	 * RockItem.item.
	 */
	public static class ItemRanged extends Item {
		/**
		 * The registry name "rock" must match the "armor:rock" holder above, or the item field
		 * stays null.
		 */
		public ItemRanged() {
			super(new Item.Properties().func_200916_a(ArmorplusItemGroup.tab).func_200917_a(16));
			setRegistryName("rock");
		}

		/**
		 * Always returns SUCCESS with the held stack after calling func_184598_c, so no ammo check
		 * happens here; ammo is checked only in func_77615_a.
		 */
		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			entity.func_184598_c(hand);
			return new ActionResult(ActionResultType.SUCCESS, entity.func_184586_b(hand));
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.BOW;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			return 72000;
		}

		/**
		 * timeLeft is never read, so every shot uses the same power 0.5f, damage 5 and knockback
		 * 0.
		 */
		@Override
		public void func_77615_a(ItemStack itemstack, World world, LivingEntity entityLiving, int timeLeft) {
			if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				// The fresh ItemStack is built only to read its item back for the comparison, so
				// the predicate accepts any stack holding RockItem.item.
				ItemStack stack = ShootableItem.func_220005_a(entity,(e) -> {return e.func_77973_b() == new ItemStack(RockItem.item, 1).func_77973_b();});
				// fall back to searching the main inventory for ammo
				if (stack == ItemStack.field_190927_a) {
					// Takes the first match by index. If none matches, stack stays the
					// ItemStack.field_190927_a sentinel, and the check below then depends on
					// field_75098_d alone.
					for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
						ItemStack teststack = entity.field_71071_by.field_70462_a.get(i);
						if (teststack != null && teststack.func_77973_b() == new ItemStack(RockItem.item, 1).func_77973_b()) {
							stack = teststack;
							break;
						}
					}
				}
				// This fires when field_75098_d is set even if no ammo was found. stack may then
				// still be the sentinel, which is why that branch never touches stack.
				if (entity.field_71075_bZ.field_75098_d || stack != ItemStack.field_190927_a) {
					// The item's field_77697_d Random drives the sound pitch. Power 0.5f becomes a
					// launch speed of 1.0 inside shoot.
					ArrowCustomEntity entityarrow = shoot(world, entity, field_77697_d, 0.5f, 5, 0);
					// The held itemstack is charged 1 through func_222118_a, separately from the
					// ammo stack handled below.
					itemstack.func_222118_a(1, entity, (e) -> {
						e.func_213334_d(entity.func_184600_cs());
					});
					if (entity.field_71075_bZ.field_75098_d) {
						// With field_75098_d set, no ammo is taken and pickup of the projectile is
						// limited to CREATIVE_ONLY.
						entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
					} else {
						// Picks one of two charge paths by asking a fresh rock stack for
						// func_77984_f. In the first path, stack is reduced and reset with
						// func_196085_b(0) only when func_96631_a returns true.
						if (new ItemStack(RockItem.item, 1).func_77984_f()) {
							if (stack.func_96631_a(1, field_77697_d, entity)) {
								stack.func_190918_g(1);
								stack.func_196085_b(0);
								if (stack.func_190926_b())
									entity.field_71071_by.func_184437_d(stack);
							}
						} else {
							// Otherwise one is taken unconditionally, and the stack is removed
							// from the inventory through func_184437_d once func_190926_b reports
							// true.
							stack.func_190918_g(1);
							if (stack.func_190926_b())
								entity.field_71071_by.func_184437_d(stack);
						}
					}
				}
			}
		}
	}
	/**
	 * The constructors cover the client spawn-packet path, the plain type path used by the builder
	 * factory, a positioned spawn, and a shooter-owned spawn that both shoot overloads use. The
	 * OnlyIn annotation strips only the IRendersAsItem interface on non-client sides.
	 */
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		/**
		 * Ignores the packet and uses the static arrow type, so client-side copies always get the
		 * shared EntityType.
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

		/**
		 * Returns Forge's spawning packet, so the client builds the entity through the custom
		 * client factory and the packet constructor above.
		 */
		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public ItemStack func_184543_l() {
			return new ItemStack(RockItem.item, 1);
		}

		/**
		 * Like func_184543_l, this builds a new one-rock stack on every call from the ObjectHolder
		 * field.
		 */
		@Override
		protected ItemStack func_184550_j() {
			return new ItemStack(RockItem.item, 1);
		}

		@Override
		protected void func_184548_a(LivingEntity entity) {
			super.func_184548_a(entity);
			// After the superclass handling, the value that func_85035_bI reads on the given
			// entity is lowered by one through func_85034_r.
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			// The check runs after super, so the same tick that sets field_70254_i also removes
			// the entity through func_70106_y.
			if (this.field_70254_i) {
				this.func_70106_y();
			}
		}
	}

	/**
	 * Launches in the direction given by func_70040_Z at speed power * 2 with zero spread, adds
	 * the projectile to the world, then plays block.gravel.hit at the shooter. Pitch is 1 / (r *
	 * 0.5 + 1) + power / 2 with r in [0, 1). For power 0.5f that gives 1.25 at r = 0, falling
	 * toward about 0.92.
	 */
	public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
		entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, power * 2, 0);
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(true);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		world.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		world.func_184148_a(null, x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.gravel.hit")), SoundCategory.PLAYERS, 1, 1 / (random.nextFloat() * 0.5f + 1) + (power / 2));
		return entityarrow;
	}

	/**
	 * Uses fixed speed 1.0, spread 12.0, damage 5 and knockback 0, and a fresh Random for a pitch
	 * between about 0.67 and 1.
	 */
	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
		double dx = target.func_226277_ct_() - entity.func_226277_ct_();
		// dy is the target's absolute height plus func_70047_e minus 1.1, not a difference. The
		// next line subtracts the projectile's own y to turn it into one.
		double dy = target.func_226278_cu_() + target.func_70047_e() - 1.1;
		double dz = target.func_226281_cx_() - entity.func_226281_cx_();
		// The 0.2 times horizontal distance term raises the aim in proportion to range. For dx = 6
		// and dz = 8 the distance is 10 and the lift is 2.
		entityarrow.func_70186_c(dx, dy - entityarrow.func_226278_cu_() + (double) MathHelper.func_76133_a(dx * dx + dz * dz) * 0.2F, dz, 1.0f, 12.0f);
		entityarrow.func_174810_b(true);
		entityarrow.func_70239_b(5);
		entityarrow.func_70240_a(0);
		entityarrow.func_70243_d(true);
		entity.field_70170_p.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		entity.field_70170_p.func_184148_a(null, x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.gravel.hit")), SoundCategory.PLAYERS, 1,
				1 / (new Random().nextFloat() * 0.5f + 1));
		return entityarrow;
	}
}
