/*
 * Checks the revolvers, the rock and their projectiles. Each test builds a server player whose
 * first stack is held, calls that item's release directly and counts the entities the world gains.
 * Because player() faces +x, assertShot can demand motion along x alone. Projectiles are also
 * built by hand to check hits, ticks, pickup and sprite.
 */
package calbevo.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import calbevo.entity.TribalEntity;
import calbevo.itemgroup.ArmorplusItemGroup;

import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.block.Blocks;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.Launcher;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Jobs 8 to 12: the guns, the rock, their projectiles and the revolver bullet. */
class RangedItemsTest {
	@BeforeAll
	static void load() throws Exception {
		Launcher.load();
	}

	/** A server player facing +x, holding the first stack in the main hand and the rest in the inventory. */
	private static ServerPlayerEntity player(World world, boolean creative, ItemStack... inventory) {
		ServerPlayerEntity player = new ServerPlayerEntity(world);
		// A yaw of -90 at pitch 0 gives the look vector (sin 90°, 0, cos 90°) = (1, 0, 0), so
		// shots fly along +x.
		player.rotationYaw = -90;
		player.field_71075_bZ.field_75098_d = creative;
		for (int i = 0; i < inventory.length; i++)
			player.field_71071_by.field_70462_a.set(i * 4, inventory[i]);
		return player;
	}

	/** Releases the item held in the main hand, as the game does when the use button is let go. */
	private static void release(LivingEntity user) {
		ItemStack held = user.func_184586_b(Hand.MAIN_HAND);
		// Acts on the main-hand stack only; the empty-handed case below calls the item itself.
		held.func_77973_b().func_77615_a(held, user.field_70170_p, user, 71990);
	}

	/**
	 * Expects the shooter as owner, the exact damage, no knockback, a critical and silent shot,
	 * and the given speed along x alone, e.g. (1.6, 0, 0) for a bullet.
	 */
	private static void assertShot(AbstractArrowEntity shot, LivingEntity shooter, double damage, double speed) {
		assertSame(shooter, shot.func_234616_v_());
		assertEquals(damage, shot.func_70242_d());
		assertEquals(0, shot.getKnockbackStrength());
		assertTrue(shot.getIsCritical());
		assertTrue(shot.isSilent());
		Vector3d motion = shot.func_213322_ci();
		assertEquals(speed, motion.field_72450_a, 1e-6);
		assertEquals(0, motion.field_72448_b, 1e-6);
		assertEquals(0, motion.field_72449_c, 1e-6);
	}

	private static void assertGunFiresOneBullet(Item gun) {
		World world = new World(false);
		ItemStack revolver = new ItemStack(gun, 1);
		ItemStack bullets = new ItemStack(RevolverBulletItem.item, 2);
		ServerPlayerEntity player = player(world, false, revolver, bullets);
		// The use call must succeed, return the same stack and make the main hand active before
		// the release.
		ActionResult<ItemStack> use = gun.func_77659_a(world, player, Hand.MAIN_HAND);
		assertEquals(ActionResultType.SUCCESS, use.getType());
		assertSame(revolver, use.getResult());
		assertEquals(Hand.MAIN_HAND, player.func_184600_cs());
		release(player);
		assertEquals(1, world.getEntities().size());
		AbstractArrowEntity bullet = (AbstractArrowEntity) world.getEntities().get(0);
		assertShot(bullet, player, 8, 1.6);
		assertEquals(AbstractArrowEntity.PickupStatus.ALLOWED, bullet.field_70251_a);
		// One shot costs one bullet and one point of wear: bullets go 2 → 1, gun damage 0 → 1.
		assertEquals(1, bullets.func_190916_E());
		assertEquals(1, revolver.func_77952_i());
		// This release uses the last bullet, after which its slot must hold the shared empty stack
		// instance rather than a stack at count 0.
		release(player);
		assertSame(ItemStack.field_190927_a, player.field_71071_by.field_70462_a.get(4), "the emptied stack leaves the inventory");
	}

	@Test
	void rangerRevolverFiresOneBulletTakenFromTheInventory() {
		assertGunFiresOneBullet(RangerRevolverItem.item);
	}

	@Test
	void coldtemperamentiFiresOneBulletTakenFromTheInventory() {
		assertGunFiresOneBullet(ColdtemperamentiItem.item);
	}

	@Test
	void rockStacksToSixteenAndIsThrownOneAtATime() {
		assertEquals(16, RockItem.item.func_77639_j());
		World world = new World(false);
		ItemStack rocks = new ItemStack(RockItem.item, 3);
		ServerPlayerEntity player = player(world, false, rocks);
		// The rock is its own ammo, so one release throws one and leaves 2 of 3, with no use call
		// first.
		release(player);
		assertEquals(1, world.getEntities().size());
		assertShot((AbstractArrowEntity) world.getEntities().get(0), player, 5, 1.0);
		assertEquals(2, rocks.func_190916_E());
	}

	@Test
	void releaseFiresOnlyForAServerPlayerWithAmmoOrInCreative() {
		for (Item item : new Item[] {RangerRevolverItem.item, ColdtemperamentiItem.item, RockItem.item}) {
			Item ammo = item == RockItem.item ? RockItem.item : RevolverBulletItem.item;
			// One world per item serves every case below. Its entity count goes to 1, then 2, and
			// must stay at 2 to the end.
			World world = new World(false);
			// creative: fires with no ammo, uses none, and only a creative player may pick the shot up
			ServerPlayerEntity creative = player(world, true, new ItemStack(item, 1));
			release(creative);
			assertEquals(1, world.getEntities().size());
			assertEquals(AbstractArrowEntity.PickupStatus.CREATIVE_ONLY, ((AbstractArrowEntity) world.getEntities().get(0)).field_70251_a);
			// the offhand's ammo goes before the inventory's
			ItemStack offhand = new ItemStack(ammo, 3), stored = new ItemStack(ammo, 3);
			ServerPlayerEntity holder = player(world, false, new ItemStack(item, 1), stored);
			holder.field_71071_by.offHandInventory.set(0, offhand);
			release(holder);
			assertEquals(2, offhand.func_190916_E());
			assertEquals(3, stored.func_190916_E());
			// no ammo anywhere: nothing is fired
			ServerPlayerEntity empty = player(world, false);
			ItemStack unheld = new ItemStack(item, 1);
			item.func_77615_a(unheld, world, empty, 71990);
			assertEquals(2, world.getEntities().size());
			assertEquals(0, unheld.func_77952_i());
			// on the client, or in the hands of a mob, nothing happens
			World client = new World(true);
			ItemStack clientAmmo = new ItemStack(ammo, 3);
			release(player(client, false, new ItemStack(item, 1), clientAmmo));
			TribalEntity.CustomEntity mob = new TribalEntity.CustomEntity(TribalEntity.entity, world);
			mob.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(item, 1));
			mob.func_184201_a(EquipmentSlotType.OFFHAND, new ItemStack(ammo, 3));
			release(mob);
			assertTrue(client.getEntities().isEmpty());
			assertEquals(3, clientAmmo.func_190916_E());
			assertEquals(2, world.getEntities().size(), item.getRegistryName().toString());
		}
	}

	@Test
	void projectilesLeaveNoArrowRemoveThemselvesInTheGroundAndGiveBackTheirAmmo() {
		World world = new World(false);
		ServerPlayerEntity shooter = player(world, false);
		Item sprite = Blocks.field_196800_gd.asItem();
		RangerRevolverItem.ArrowCustomEntity ranger = new RangerRevolverItem.ArrowCustomEntity(RangerRevolverItem.arrow, shooter, world);
		assertProjectile(ranger, ranger::func_184548_a, ranger::func_184550_j, RevolverBulletItem.item, sprite);
		ColdtemperamentiItem.ArrowCustomEntity cold = new ColdtemperamentiItem.ArrowCustomEntity(ColdtemperamentiItem.arrow, shooter, world);
		assertProjectile(cold, cold::func_184548_a, cold::func_184550_j, RevolverBulletItem.item, sprite);
		RockItem.ArrowCustomEntity rock = new RockItem.ArrowCustomEntity(RockItem.arrow, shooter, world);
		assertProjectile(rock, rock::func_184548_a, rock::func_184550_j, RockItem.item, RockItem.item);
	}

	private static void assertProjectile(AbstractArrowEntity projectile, Consumer<LivingEntity> hit, Supplier<ItemStack> pickup, Item ammo, Item sprite) {
		// The target is another player in the projectile's world, with 2 stuck arrows; the hit
		// must leave 1.
		ServerPlayerEntity target = player(projectile.field_70170_p, false);
		target.func_85034_r(2);
		hit.accept(target);
		assertEquals(1, target.func_85035_bI());
		// A tick while flying keeps the projectile. Then the flag the message calls in the ground
		// is set, and the next tick must remove it.
		projectile.func_70071_h_();
		assertFalse(projectile.removed, "still flying");
		projectile.field_70254_i = true;
		projectile.func_70071_h_();
		assertTrue(projectile.removed, "in the ground");
		assertSame(ammo, pickup.get().func_77973_b());
		// The cast fails unless the projectile renders as an item. Bullets draw as a block's item,
		// the rock as itself.
		assertSame(sprite, ((IRendersAsItem) projectile).func_184543_l().func_77973_b());
	}

	@Test
	void revolverBulletIsRegisteredInTheTab() {
		assertSame(RevolverBulletItem.item, ForgeRegistries.ITEMS.getValue(new ResourceLocation("armor:revolver_bullet")));
		assertSame(ArmorplusItemGroup.tab, RevolverBulletItem.item.func_77640_w());
	}
}
