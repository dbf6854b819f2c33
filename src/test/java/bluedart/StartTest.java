/*
 * Runs server-side integration tests on a started host that has an operator player and a plain
 * player. They cover the punish command, the loot-bag command, the fuel value of goldenPower, and
 * bonemeal used on a force sapling. Commands are sent through Host.run as "player: command" lines,
 * and the test checks the reply lines it returns. Inventory and world state carry over between
 * tests, so each test records the counts it needs before acting.
 */
package bluedart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import bluedart.block.DartBlock;
import bluedart.example.Host;
import bluedart.item.DartItem;
import bluedart.item.tool.ItemLootBag;
import bluedart.utils.ItemInventory;

import cpw.mods.fml.common.registry.GameRegistry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.BonemealEvent;

import org.junit.BeforeClass;
import org.junit.Test;

public class StartTest
{
	@BeforeClass
	public static void start() throws Exception
	{
		// The first argument false starts the host without a client. The "op:" prefix gives that
		// player the rights the refusal check below depends on.
		Host.start(false, new ArrayList<String>(), "op:Alice", "Bob");
	}

	@Test
	public void punishDamagesAndDropsMutableItems()
	{
		EntityPlayerMP bob = Host.player("Bob");
		World world = bob.field_70170_p;
		// The vanilla stack in slot 0 is one that punish should drop; the force pack in slot 1 is
		// one it should keep.
		bob.field_71071_by.func_70299_a(0, new ItemStack(Item.field_77702_n, 5));
		bob.field_71071_by.func_70299_a(1, new ItemStack(DartItem.forcePack));
		int health = bob.func_70630_aN();
		// The entity count is taken before the command so that the dropped item can be found at
		// exactly that index afterwards.
		int entities = world.field_72996_f.size();

		// An amount of 4 removes 4 health points, which the reply reports as 2.0 hearts at two
		// points per heart.
		assertEquals(Arrays.asList("Punishing Bob for 2.0 hearts of damage."), Host.run("Alice: /punish Bob 4"));
		assertEquals(health - 4, bob.func_70630_aN());
		assertEquals(null, bob.field_71071_by.func_70301_a(0));
		assertEquals(DartItem.forcePack, bob.field_71071_by.func_70301_a(1).func_77973_b());
		EntityItem dropped = (EntityItem)world.field_72996_f.get(entities);
		assertEquals(Item.field_77702_n.field_77779_bT, dropped.func_92059_d().field_77993_c);

		// A missing amount, an unknown player and a non-op sender each fail with a message. The
		// health check afterwards proves that none of them did damage.
		assertEquals(Arrays.asList("Syntax: /punish [username] [amount]"), Host.run("Alice: /punish Bob"));
		assertEquals(Arrays.asList("No player named Nobody is online."), Host.run("Alice: /punish Nobody 4"));
		List<String> refused = Host.run("Bob: /punish Alice 4");
		assertEquals(1, refused.size());
		assertTrue(refused.get(0).contains("permission"));
		assertEquals(health - 4, bob.func_70630_aN());
	}

	@Test
	public void spawnLootGivesTheSenderALootBag()
	{
		EntityPlayerMP alice = Host.player("Alice");
		Host.run("Alice: /lootthebagandgetsomeswag 1");
		ItemStack bag = null;
		for (ItemStack stack : alice.field_71071_by.field_70462_a)
			if (stack != null && stack.func_77973_b() == DartItem.lootBag)
				bag = stack;
		List<Item> tier1 = Arrays.asList(Item.field_77705_m, Item.field_77683_K, Item.field_77767_aC, DartItem.forceShard, DartItem.forceNugget, Item.field_77764_aP, DartItem.cookedLambchop, DartItem.forceStick);
		ItemInventory loot = new ItemInventory(ItemLootBag.maxPackSize, bag);
		// The bag holds maxPackSize slots. At most three may stay empty, and every item filled in
		// must come from the tier-1 list.
		assertTrue("filled by the command", loot.getFreeSlots() <= 3);
		for (int i = 0; i < ItemLootBag.maxPackSize; i++)
			assertTrue(loot.func_70301_a(i) == null || tier1.contains(loot.func_70301_a(i).func_77973_b()));

		ItemStack[] inventory = alice.field_71071_by.field_70462_a.clone();
		// Every slot gets the same stack instance, so the inventory has no room and the new bag
		// has to be dropped. The saved array is copied back afterwards.
		Arrays.fill(alice.field_71071_by.field_70462_a, new ItemStack(Item.field_77702_n));
		int entities = alice.field_70170_p.field_72996_f.size();
		Host.run("Alice: /lootthebagandgetsomeswag 2");
		System.arraycopy(inventory, 0, alice.field_71071_by.field_70462_a, 0, inventory.length);
		assertEquals("full inventory: dropped", DartItem.lootBag, ((EntityItem) alice.field_70170_p.field_72996_f.get(entities)).func_92059_d().func_77973_b());
	}

	@Test
	public void goldenPowerIsFuel()
	{
		// goldenPower burns for 2000 fuel ticks, while gemForce is not fuel at all.
		assertEquals(2000, GameRegistry.getFuelValue(new ItemStack(DartItem.goldenPower)));
		assertEquals(0, GameRegistry.getFuelValue(new ItemStack(DartItem.gemForce)));
	}

	@Test
	public void bonemealGrowsAForceSapling()
	{
		EntityPlayerMP alice = Host.player("Alice");
		World world = alice.field_70170_p;
		int sapling = DartBlock.forceSapling.field_71990_ca;
		world.func_72832_d(10, 64, 10, sapling, 0, 3);
		ItemStack held = new ItemStack(Item.field_77702_n, 3);
		// Selecting hotbar slot 2 makes the stack placed there the held item, which is the stack
		// the bonemeal check reads and shrinks.
		alice.field_71071_by.field_70461_c = 2;
		alice.field_71071_by.func_70299_a(2, held);

		MinecraftForge.EVENT_BUS.post(new BonemealEvent(alice, world, sapling, 10, 64, 10));
		// One bonemeal is used (3 becomes 2), and a force log appears one block up at y 65,
		// showing the sapling grew.
		assertEquals(2, held.field_77994_a);
		assertEquals(DartBlock.forceLog.field_71990_ca, world.func_72798_a(10, 65, 10));

		world.func_72832_d(12, 64, 12, DartBlock.forceLog.field_71990_ca, 0, 3);
		MinecraftForge.EVENT_BUS.post(new BonemealEvent(alice, world, DartBlock.forceLog.field_71990_ca, 12, 64, 12));
		// On a log the event uses nothing, and the held stack is still the same instance, not a
		// replaced copy.
		assertEquals(2, held.field_77994_a);
		assertSame(held, alice.func_71045_bC());
	}
}
