/*
 * Tests mob and projectile behaviour on the server world of a headless host with four players, the
 * first of them an operator. The behaviour covered includes sword and arrow upgrades, frozen
 * animals, drop events, EnderTot and angry enderman actions, arrow pickup rules, and force
 * projectile and invincible item movement. The helpers spawn entities on a stone floor built once
 * at startup, find entities that replace others at the same spot, build upgraded items, and repeat
 * drop events with a seeded shared random. Spawned entities stay in the world, so tests use
 * separate coordinates to keep out of each other's way.
 */
package bluedart.creature;

import static org.junit.Assert.*;

import bluedart.entity.*;
import bluedart.example.Host;
import bluedart.item.DartItem;
import bluedart.proxy.ProxyCommon;
import bluedart.utils.*;

import cpw.mods.fml.common.registry.GameRegistry;

import java.lang.reflect.Field;
import java.util.*;

import net.minecraft.block.Block;
import net.minecraft.entity.*;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.*;
import net.minecraft.entity.passive.*;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.*;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.*;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.*;
import net.minecraftforge.event.entity.player.*;

import org.junit.BeforeClass;
import org.junit.Test;

/** On the server world, over stone at y 63 from -40 to 40. */
public class CreaturesTest
{
	static World world;
	static EntityPlayer alice, bob, carol, dave;

	@BeforeClass
	public static void start() throws Exception
	{
		// Registered before the host starts, with Forestry named among the loaded mods, using item
		// id 5000.
		GameRegistry.registerCustomItemStack("Forestry", "canEmpty", new ItemStack(new Item(5000)));
		Host.start(false, Arrays.asList("Forestry"), "op:Alice", "Bob", "Carol", "Dave");
		world = Host.server.field_71305_c[0];
		// A stone layer at y 63 spanning -40 to 40 gives everything spawned at y 64 something to
		// stand on.
		for (int x = -40; x <= 40; x++)
			for (int z = -40; z <= 40; z++)
				world.func_72832_d(x, 63, z, Block.field_71981_t.field_71990_ca, 0, 3);
		(alice = Host.player("Alice")).func_70107_b(-35, 64, -35);
		(carol = Host.player("Carol")).func_70107_b(-35, 64, 35);
		bob = Host.player("Bob");
		dave = Host.player("Dave");
	}

	static <T extends Entity> T spawn(T entity, double x, double z)
	{
		entity.func_70107_b(x, 64, z);
		world.func_72838_d(entity);
		return entity;
	}

	static <T extends Entity> T find(Class<T> type, double x, double z)
	{
		// Needs the exact class, a living entity and an exact x and z match, which finds the
		// replacement that a conversion left at the same spot.
		for (Entity e : (List<Entity>) world.field_72996_f)
			if (e.getClass() == type && !e.field_70128_L && e.field_70165_t == x && e.field_70161_v == z)
				return type.cast(e);
		return null;
	}

	static ItemStack upgraded(Item item, Object... upgrades)
	{
		ItemStack stack = new ItemStack(item);
		stack.func_77982_d(new NBTTagCompound());
		// "upgrades" is created first so that getUpgradeCompound returns the attached compound and
		// the levels are kept. Arguments come in name, level pairs.
		stack.func_77978_p().func_74766_a("upgrades", new NBTTagCompound());
		for (int i = 0; i < upgrades.length; i += 2)
			UpgradeHelper.getUpgradeCompound(stack).func_74768_a((String) upgrades[i], (Integer) upgrades[i + 1]);
		return stack;
	}

	static void hit(EntityLiving victim, String upgrade, int damage)
	{
		// Slot 0 is the held item, so alice attacks with a level-3 sword or, when upgrade is null,
		// with an empty hand.
		alice.func_70062_b(0, upgrade == null ? null : upgraded(DartItem.forceSword, upgrade, 3));
		victim.func_70097_a(new EntityDamageSource("player", alice), damage);
	}

	static Object target(EntityMob mob) throws Exception
	{
		// Reads EntityMob's private target field by name through reflection.
		Field target = EntityMob.class.getDeclaredField("field_70789_a");
		target.setAccessible(true);
		return target.get(mob);
	}

	@Test
	public void bleedAndBane()
	{
		carol.func_70606_j(3);
		hit(carol, "Bleed", 1);
		// A level-3 Bleed hit stores a bleed value of 6 on the victim.
		assertEquals(6, UpgradeHelper.getDartData(carol).func_74762_e("bleed"));
		Host.tick(10);
		// The hit takes carol from 3 health to 2. Bleeding brings her to 1 within ten ticks and to
		// 0 on the eleventh, and the kill message goes to alice.
		assertEquals(1, carol.func_70630_aN());
		Host.tick(1);
		assertEquals(0, carol.func_70630_aN());
		assertTrue(alice.chat.get(alice.chat.size() - 1).contains("Carol"));
		EntityCreeper baned = spawn(new EntityCreeper(world), 20, 20), plain = spawn(new EntityCreeper(world), 22, 20);
		hit(baned, "Bane", 1);
		for (EntityCreeper creeper : new EntityCreeper[] { baned, plain })
			creeper.func_70829_a(1);
		Host.tick(60);
		assertTrue(plain.field_70128_L && baned.func_70089_S());
		EntityEnderman enderman = spawn(new EntityEnderman(world), 24, 20);
		assertFalse(MinecraftForge.EVENT_BUS.post(new EnderTeleportEvent(enderman, 0, 64, 0, 0)));
		hit(enderman, "Bane", 1);
		// Before the Bane hit the teleport event goes through; after it the event is cancelled.
		assertTrue(MinecraftForge.EVENT_BUS.post(new EnderTeleportEvent(enderman, 0, 64, 0, 0)));
	}

	@Test
	public void coldAnimalsRevertAndCowGivesMilk()
	{
		EntityCow cow = spawn(new EntityCow(world), -20, 10);
		cow.func_70606_j(7);
		cow.func_70015_d(3);
		// The cow is given health 7, fire 3 and luck 3, so the test can check what the cold cow
		// keeps.
		UpgradeHelper.getDartData(cow).func_74768_a("luck", 3);
		DartUtils.iceArrowed(cow);
		EntityColdCow cold = find(EntityColdCow.class, -20, 10);
		// The cold cow replaces the cow at the same spot with the same health and no fire.
		assertTrue(cow.field_70128_L && cold.func_70630_aN() == 7 && !cold.func_70027_ad());
		bob.func_70062_b(0, DartItem.forestryCan.func_77946_l());
		MinecraftForge.EVENT_BUS.post(new EntityInteractEvent(bob, cold));
		// Interacting with the Forestry can swaps it for a milk container.
		assertTrue(!bob.field_71071_by.func_70450_e(DartItem.forestryCan.field_77993_c) && bob.field_71071_by.func_70450_e(DartItem.milkContainer.field_77779_bT));
		cold.func_70015_d(1);
		Host.tick(2);
		EntityCow back = find(EntityCow.class, -20, 10);
		// Setting the cold cow on fire turns it back within two ticks into a burning cow with the
		// same health and the same luck.
		assertTrue(cold.field_70128_L && back.func_70630_aN() == cold.func_70630_aN() && back.func_70027_ad());
		assertEquals(3, UpgradeHelper.getDartData(back).func_74762_e("luck"));
		DartUtils.iceArrowed(spawn(new EntityChicken(world), -25, 10));
		Host.tick(EntityColdChicken.COLD_TIME - 1);
		// shouldRevert is still false one tick before COLD_TIME, and the chicken is back two ticks
		// later.
		assertFalse(find(EntityColdChicken.class, -25, 10).shouldRevert);
		Host.tick(2);
		assertNotNull(find(EntityChicken.class, -25, 10));
		EntitySheep sheep = spawn(new EntitySheep(world), -30, 10);
		sheep.func_70015_d(2);
		DartUtils.iceArrowed(sheep);
		// A burning sheep is only chilled: it loses its fire but is neither frozen nor killed.
		assertTrue("only chilled", sheep.func_70089_S() && !sheep.func_70027_ad());
	}

	/** The drops of times deaths, with the shared random seeded so the rates it rolls are the same on every run. */
	static List<EntityItem> drops(EntityLiving entity, int looting, int times)
	{
		Random shared = ProxyCommon.rand;
		// Seeding with times makes each call repeat the same rolls, so the two identical calls
		// below return equal results.
		ProxyCommon.rand = new Random(times);
		ArrayList<EntityItem> all = new ArrayList<EntityItem>();
		for (int i = 0; i < times; i++)
		{
			// Each death starts with one stack of a single vanilla item; the mod's drop handlers
			// add to or change that list.
			ArrayList<EntityItem> drops = new ArrayList<EntityItem>(Arrays.asList(new EntityItem(world, 0, 64, 0, new ItemStack(Item.field_77703_o))));
			MinecraftForge.EVENT_BUS.post(new LivingDropsEvent(entity, DamageSource.field_76372_a, drops, looting, true, 0));
			all.addAll(drops);
		}
		ProxyCommon.rand = shared;
		return all;
	}

	static int count(List<EntityItem> drops, Item item)
	{
		int n = 0;
		for (EntityItem drop : drops)
			n += drop.func_92059_d().func_77973_b() == item ? drop.func_92059_d().field_77994_a : 0;
		return n;
	}

	static void between(int low, int value, int high)
	{
		assertTrue("" + value, low <= value && value <= high);
	}

	@Test
	public void drops()
	{
		// Slimes never drop a loot bag. EnderTots with looting 3 drop 40 to 130 bags in 1000
		// deaths, and bats with looting 1 drop 820 to 980 claws in 400, more than two per death.
		assertEquals(0, count(drops(new EntitySlime(world), 0, 500), DartItem.lootBag));
		between(40, count(drops(new EntityEnderTot(world), 3, 1000), DartItem.lootBag), 130);
		between(820, count(drops(new EntityBat(world), 1, 400), DartItem.claw), 980);
		EntitySheep sheep = new EntitySheep(world);
		sheep.func_70015_d(5);
		List<EntityItem> chops = drops(sheep, 0, 200);
		assertEquals(0, count(chops, DartItem.rawLambchop));
		// A burning sheep drops only cooked lamb chops, between 150 and 250 over 200 deaths.
		between(150, count(chops, DartItem.cookedLambchop), 250);
		sheep.growingAge = -1;
		UpgradeHelper.getDartData(sheep).func_74768_a("luck", 2);
		// Every death gives at least the one starting stack, so a total of 200 over 100 deaths
		// means exactly 100 single stacks: luck adds nothing to a baby sheep.
		assertEquals(200, drops(sheep, 0, 100).size() + count(drops(sheep, 0, 100), Item.field_77703_o));
		UpgradeHelper.getDartData(sheep = new EntitySheep(world)).func_74768_a("luck", 2);
		// An adult sheep with luck 2 gives 340 to 460 of the starting item over 200 deaths, about
		// 1.7 to 2.3 per death.
		between(340, count(drops(sheep, 0, 200), Item.field_77703_o), 460);
	}

	@Test
	public void enderTot() throws Exception
	{
		// bob stands 3 blocks in front of the tot, with a pitch whose tangent is 0.72 over that
		// distance, so that he looks at it.
		bob.func_70080_a(30, 64, 27, 0, (float) Math.toDegrees(Math.atan2(0.72, 3)));
		EntityEnderTot tot = spawn(new EntityEnderTot(world), 30, 30);
		// Ticks up to 40 times, stopping as soon as the tot leaves (30, 30).
		for (int i = 0; i < 40 && tot.field_70165_t == 30 && tot.field_70161_v == 30; i++)
			Host.tick(1);
		assertSame("stared at", bob, target(tot));
		assertTrue("teleported", (tot.field_70165_t != 30 || tot.field_70161_v != 30) && tot.field_70163_u == 64);
		EntityEnderTot baned = spawn(new EntityEnderTot(world), 30, 30);
		hit(baned, "Bane", 1);
		Host.tick(30);
		assertSame(bob, target(baned));
		// A baned tot still targets bob but stays where it is instead of teleporting.
		assertTrue("only sparkles", baned.baned && baned.field_70165_t == 30 && baned.field_70161_v == 30);
		EntityEnderTot pearls = new EntityEnderTot(world)
		{
			{
				// Drops are captured rather than spawned. The 200 calls to func_70628_a(true, 2)
				// yield 230 to 370 of the vanilla item.
				captureDrops = true;
				for (int i = 0; i < 200; i++)
					func_70628_a(true, 2);
			}
		};
		between(230, count(pearls.capturedDrops, Item.field_77730_bn), 370);
		EntityEnderTot dying = spawn(new EntityEnderTot(world), 30, -30);
		hit(dying, null, 100);
		Host.tick(20);
		int angry = 0;
		for (Object o : world.field_72996_f)
			angry += o instanceof EntityAngryEnderman && target((EntityMob) o) == alice ? 1 : 0;
		// Killing a tot bare-handed leaves one or two angry endermen targeting alice within 20
		// ticks.
		between(1, angry, 2);
		EntityAngryEnderman beside = spawn(new EntityAngryEnderman(world), -35, -36.5);
		beside.setAngryWith(alice);
		int health = alice.func_70630_aN();
		Host.tick(1);
		// An angry enderman placed 1.5 blocks from alice hits her for 4 on the next tick.
		assertEquals(health - 4, alice.func_70630_aN());
	}

	/** Dave at (0, 64, -5) shoots along z; the arrow flies one update. */
	static EntityDartArrow shoot(Object... upgrades)
	{
		// Yaw 0 points along +z, towards the spawns at z 0 and z 2.
		dave.func_70080_a(0, 64, -5, 0, 0);
		dave.field_71071_by.field_70462_a[8] = new ItemStack(DartItem.forceArrow, 2);
		ItemStack bow = upgraded(DartItem.forceBow, upgrades);
		DartItem.forceBow.func_77659_a(bow, world, dave);
		assertSame(bow, dave.itemInUse);
		// Releasing at itemInUseCount - 20 counts as 20 ticks of draw, and one of the two arrows
		// is used.
		DartItem.forceBow.func_77615_a(bow, world, dave, dave.itemInUseCount - 20);
		assertEquals(1, dave.field_71071_by.field_70462_a[8].field_77994_a);
		// The arrow is the newest entity; its single update carries it into the cow at z 0.
		EntityDartArrow arrow = (EntityDartArrow) world.field_72996_f.get(world.field_72996_f.size() - 1);
		arrow.func_70071_h_();
		return arrow;
	}

	@Test
	public void forceArrows()
	{
		EntityCow cow = spawn(new EntityCow(world), 0, 0), behind = spawn(new EntityCow(world), 0, 2);
		EntityDartArrow arrow = shoot("Luck", 2, "Bleed", 3, "Bane", 1, "Speed", 1, "Heat", 1);
		NBTTagCompound data = UpgradeHelper.getDartData(cow);
		assertTrue(data.func_74762_e("luck") == 2 && data.func_74762_e("bleed") == 6 && data.func_74767_n("baned") && !arrow.func_70089_S());
		// One arrow applies every listed upgrade: luck 2, bleed 6 for level 3, bane, speed, and
		// heat setting the cow on fire. The cow takes 9 damage, going from 20 to 11.
		assertTrue(arrow.swift && arrow.heat && !arrow.ender && cow.func_70027_ad() && cow.func_70630_aN() == 20 - 9);
		Host.tick(5);
		// The cow behind is untouched after five ticks, so the arrow stopped at the first cow.
		assertTrue(behind.func_70630_aN() == 20 && !UpgradeHelper.getDartData(behind).func_74767_n("baned"));
		cow.func_70106_y();
		behind.func_70106_y();
		cow = spawn(new EntityCow(world), 0, 0);
		// A Frost arrow kills the cow and leaves a cold cow in its place, which is then removed.
		assertTrue(shoot("Frost", 1).field_70128_L && cow.field_70128_L);
		find(EntityColdCow.class, 0, 0).func_70106_y();
		cow = spawn(new EntityCow(world), 0, 0);
		assertTrue(shoot("Light", 1).field_70128_L && cow.func_70027_ad());
		// The Ender arrow moves the cow across x or z while it stays at y 64.
		assertTrue(shoot("Ender", 1).field_70128_L && (cow.field_70165_t != 0 || cow.field_70161_v != 0) && cow.field_70163_u == 64);
		cow.func_70106_y();
		bob.func_70107_b(0, 64, 0);
		shoot("Ender", 1);
		// An Ender arrow that hits a player leaves bob in place, while dave's health drops to 0
		// and he is moved.
		assertTrue("punished", dave.func_70630_aN() == 0 && (dave.field_70161_v != -5 || dave.field_70165_t != 0) && bob.field_70165_t == 0 && bob.field_70161_v == 0);
	}

	static EntityDartArrow stuck(int pickup, double x)
	{
		EntityDartArrow arrow = spawn(new EntityDartArrow(world, alice, 1), x, -20);
		// Starts half a block above the stone, falling 1 per tick, so one update lands it and
		// timeInGround becomes 1.
		arrow.func_70107_b(x, 64.5, -20);
		arrow.field_70251_a = pickup;
		arrow.field_70159_w = arrow.field_70179_y = 0;
		arrow.field_70181_x = -1;
		arrow.func_70071_h_();
		assertEquals(1, arrow.timeInGround);
		return arrow;
	}

	@Test
	public void arrowPickup()
	{
		// Pickup 1 lets anyone pick the arrow up, 2 allows creative players only, and 0 allows no
		// one.
		EntityDartArrow anyone = stuck(1, -10), creative = stuck(2, -12), none = stuck(0, -14), kept = stuck(1, -16);
		anyone.func_70100_b_(bob);
		creative.func_70100_b_(bob);
		none.func_70100_b_(bob);
		assertTrue(anyone.field_70128_L && bob.field_71071_by.func_70450_e(DartItem.forceArrow.field_77779_bT));
		assertTrue(creative.func_70089_S() && none.func_70089_S());
		bob.field_71075_bZ.field_75098_d = true;
		creative.func_70100_b_(bob);
		assertTrue(creative.field_70128_L);
		for (int i = 0; i < 100; i++)
		{
			none.func_70071_h_();
			kept.func_70071_h_();
		}
		// After 100 more updates the pickup-0 arrow is gone while the pickup-1 arrow remains.
		assertTrue(none.field_70128_L && kept.func_70089_S());
	}

	@Test
	public void projectileAndInvincibleItem()
	{
		EntityForceProjectile shot = spawn(new EntityForceProjectile(world), -30, -30);
		shot.field_70159_w = 0.5;
		shot.field_70181_x = 0.25;
		shot.func_70071_h_();
		shot.func_70071_h_();
		// Two updates move the projectile by exactly twice its motion, x +1.0 and y +0.5, so it
		// has no gravity or drag.
		assertTrue(shot.field_70165_t == -29 && shot.field_70163_u == 64.5 && shot.field_70161_v == -30);
		EntityInvincibleItem item = new EntityInvincibleItem(world, -30, 80, -25, new ItemStack(Item.field_77703_o, 10));
		assertFalse(item.func_70097_a(DamageSource.field_76372_a, 100));
		item.field_70159_w = 0.5;
		item.field_70181_x = item.field_70179_y = 0;
		item.func_70071_h_();
		// From y 80 with motionY 0, one update applies -0.04 and moves by it, giving y 79.96.
		// Motions are then scaled by 0.98: x motion 0.5 becomes 0.49 and y motion -0.04 becomes
		// -0.0392.
		assertArrayEquals(new double[] { -29.5, 79.96, 0.49, -0.0392 }, new double[] { item.field_70165_t, item.field_70163_u, item.field_70159_w, item.field_70181_x }, 1e-6);
		EntityItem near = new EntityItem(world, item.field_70165_t + 0.4, item.field_70163_u, -25, new ItemStack(Item.field_77703_o, 3));
		world.func_72838_d(near);
		item.field_70159_w = 0;
		item.func_70071_h_();
		// The nearby stack, 0.4 blocks away, merges in: 10 + 3 = 13, and the other entity dies.
		assertTrue(item.func_70089_S() && near.field_70128_L && item.func_92059_d().field_77994_a == 13);
	}
}
