/*
 * Checks what infused and socketed upgrades do to DartCraft's tools, weapons and armour, on a
 * server that Host starts once with IC2 loaded and the player Bob. The helpers build the inputs.
 * mat looks up the registered material for an upgrade, infuse runs an infuser at x, 100, 0 and
 * hands back its slot 0, and socketed fills an item's sockets through its container. hold puts a
 * stack in Bob's hand, while drops and tip collect what a call produced. Bob and the world are
 * shared by all tests, which run in no fixed order, so tests that change Bob's hotbar or armour
 * clear them before returning.
 */
package bluedart.upgrade;

import static org.junit.Assert.*;

import bluedart.api.*;
import bluedart.block.DartBlock;
import bluedart.client.IconDirectory;
import bluedart.core.network.*;
import bluedart.example.Host;
import bluedart.gui.*;
import bluedart.item.*;
import bluedart.item.tool.ItemForceAxe;
import bluedart.proxy.ProxyCommon;
import bluedart.tile.TileEntityForceInfuser;
import bluedart.utils.*;

import cpw.mods.fml.common.network.Player;
import ic2.api.item.ElectricItem;
import ic2.api.tile.IWrenchable;
import java.util.*;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityEnderman;
import net.minecraft.entity.passive.EntityCow;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.*;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.*;
import net.minecraft.util.*;
import net.minecraft.world.World;
import net.minecraftforge.common.*;
import net.minecraftforge.event.Event;
import net.minecraftforge.event.entity.living.EnderTeleportEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;

import org.junit.BeforeClass;
import org.junit.Test;

public class UpgradeTest
{
	static EntityPlayerMP bob;
	static World world;
	static ForceUpgradeManager fum = DartAPI.fum;

	@BeforeClass
	public static void start() throws Exception
	{
		Host.start(false, Arrays.asList("IC2"), "Bob");
		bob = Host.player("Bob");
		world = bob.field_70170_p;
	}

	/** The mod's own material for the upgrade, count items. */
	static ItemStack mat(ForceUpgrade upgrade, int count)
	{
		// Returns the first material registered for the upgrade. A negative meta on it becomes
		// damage 0, and an upgrade with no material gives null.
		for (UpgradeMaterial m : fum.materials)
			if (m.upgradeID == upgrade.getID())
				return new ItemStack(m.itemID, count, Math.max(m.meta, 0));
		return null;
	}

	/** Places an infuser at x, 100, 0 and infuses the tool with the materials; returns the tool. */
	static ItemStack infuse(World world, int x, ItemStack tool, ItemStack... materials)
	{
		world.func_72832_d(x, 100, 0, DartBlock.forceInfuser.field_71990_ca, 0, 3);
		TileEntityForceInfuser infuser = (TileEntityForceInfuser) world.func_72796_p(x, 100, 0);
		// Slot 1 is left as it was, and the materials fill slots 2 upward, one per argument.
		infuser.func_70299_a(0, tool);
		for (int i = 0; i < materials.length; i++)
			infuser.func_70299_a(2 + i, materials[i]);
		infuser.go();
		// This is slot 0 after go(), which need not be the stack passed in: a wildcard can swap
		// the item, as the first test checks.
		return infuser.func_70301_a(0);
	}

	/** Right-clicks the item to open its sockets (GUI 6) and shift-clicks each stack in from hotbar slot 1. */
	static ItemStack socketed(Item item, ItemStack... stacks)
	{
		ItemStack stack = hold(new ItemStack(item));
		item.func_77659_a(stack, world, bob);
		for (ItemStack m : stacks)
		{
			// Inventory index 1 is the slot the clicks below take from, and whatever the sockets
			// refuse stays there.
			bob.field_71071_by.field_70462_a[1] = m;
			// One shift-click per item in the stack, so each click moves a single item. The index
			// assumes SOCKETS socket slots, then 27 main inventory slots, then the hotbar, so +28
			// lands on hotbar index 1.
			for (int n = m.field_77994_a; n > 0; n--)
				bob.field_71070_bA.func_82846_b(bob, SocketHelper.SOCKETS + 28);
		}
		bob.func_71053_j();
		return stack;
	}

	static ItemStack hold(ItemStack stack)
	{
		// Returns the same object, so callers keep a handle on the stack that the tool code
		// changes in place.
		bob.func_70062_b(0, stack);
		return stack;
	}

	static List<ItemStack> drops(int from)
	{
		List<ItemStack> drops = new ArrayList<ItemStack>();
		// Every entity added after from must be an EntityItem, or the cast throws.
		for (Object e : world.field_72996_f.subList(from, world.field_72996_f.size()))
			drops.add(((EntityItem) e).func_92059_d());
		return drops;
	}

	static List tip(Item item, ItemStack stack)
	{
		List tip = new ArrayList();
		item.func_77624_a(stack, bob, tip, false);
		return tip;
	}

	@Test
	public void infuserButtonInfusesValidMaterialsUpToTheirLevel()
	{
		world.func_72832_d(1, 64, 1, DartBlock.forceInfuser.field_71990_ca, 0, 3);
		TileEntityForceInfuser infuser = (TileEntityForceInfuser) world.func_72796_p(1, 64, 1);
		// Slot 0 holds the axe and slot 1 the tome, then slots 2 to 4 hold five Mining, one Damage
		// and one Heat material.
		ItemStack[] in = { new ItemStack(DartItem.forceAxe), new ItemStack(DartItem.forceTome), mat(fum.MINING, 5), mat(fum.DAMAGE, 1), mat(fum.HEAT, 1) };
		for (int i = 0; i < in.length; i++)
			infuser.func_70299_a(i, in[i]);
		// Sent while Bob has no infuser screen open, this packet must not infuse anything.
		new PacketHandler().onPacketData(null, new PacketDimCoords(5, 1, 64, 1, 0).getPacket(), (Player) bob);
		assertFalse("screen not open", UpgradeHelper.getUpgradeCompound(in[0]).func_74764_b("Speed"));
		assertTrue(DartBlock.forceInfuser.func_71903_a(world, 1, 64, 1, bob, 0, 0, 0, 0));
		assertSame(infuser, ((ContainerForceInfuser) bob.field_71070_bA).infuser);
		new PacketHandler().onPacketData(null, new PacketDimCoords(5, 1, 64, 1, 0).getPacket(), (Player) bob);
		NBTTagCompound upgrades = UpgradeHelper.getUpgradeCompound(in[0]);
		// Mining is stored as Speed: level 3 takes three of the five items and leaves 2. The
		// Damage stack is not taken for the axe and stays the same object in slot 3.
		assertEquals(3, upgrades.func_74762_e("Speed"));
		assertEquals(1, upgrades.func_74762_e("Heat"));
		assertFalse(upgrades.func_74764_b("Damage"));
		assertEquals(2, in[2].field_77994_a);
		assertSame(in[3], infuser.func_70301_a(3));
		assertNull(infuser.func_70301_a(4));
		assertTrue(infuser.hasTome);
		// Bob is moved next to the infuser before ticking, and the test expects both book
		// animation values above zero after three ticks.
		bob.func_70107_b(1.5, 65, 1.5);
		Host.tick(3);
		assertTrue(infuser.bookSpread > 0 && infuser.pageFlip > 0);

		// With setIgnoresMeta, the damage value 7 passed below still matches the wildcard, which
		// turns the item into a force sword.
		DartAPI.addWildCard(new IForceWildCard(new ItemStack(Item.field_77703_o), new ItemStack(DartItem.forceSword), fum.FORCE).setIgnoresMeta());
		assertSame(DartItem.forceSword, infuse(world, 2, new ItemStack(Item.field_77703_o, 1, 7), mat(fum.FORCE, 1)).func_77973_b());
	}

	@Test
	public void axe()
	{
		Item item = DartItem.forceAxe;
		ItemStack axe = hold(infuse(world, 0, new ItemStack(item), mat(fum.MINING, 2), mat(fum.HEAT, 1)));
		// Two Mining levels must multiply the axe's strength on that block by exactly 2.5.
		assertEquals(2.5F * item.func_77638_a(new ItemStack(item), Block.field_71951_J), item.func_77638_a(axe, Block.field_71951_J), 1e-4);
		assertEquals("Heat Axe", item.func_77628_j(axe));
		assertEquals(EnumRarity.uncommon, item.func_77613_e(axe));
		// Heat shows in the name and not in the tooltip, so only the Speed line is listed.
		assertEquals(Arrays.asList("Speed II"), tip(item, axe));
		item.func_94581_a(new IconRegister());
		assertSame(IconDirectory.heatAxe, item.getIcon(axe, 0));
		world.func_72832_d(5, 64, 5, 17, 0, 3);
		// While sneaking, onBlockStartBreak returns false. Otherwise it breaks the block itself,
		// drops one item with damage 1 and wears the axe by 1.
		bob.sneaking = true;
		assertFalse(item.onBlockStartBreak(axe, 5, 64, 5, bob));
		bob.sneaking = false;
		int from = world.field_72996_f.size();
		assertTrue(item.onBlockStartBreak(axe, 5, 64, 5, bob));
		assertEquals(0, world.func_72798_a(5, 64, 5));
		assertEquals(1, drops(from).get(0).func_77960_j());
		assertEquals(1, axe.func_77960_j());

		ItemStack grinder = hold(infuse(world, 0, new ItemStack(item), mat(fum.GRINDING, 1)));
		world.func_72832_d(6, 64, 5, DartBlock.forceLog.field_71990_ca, 0, 3);
		from = world.field_72996_f.size();
		assertTrue(item.onBlockStartBreak(grinder, 6, 64, 5, bob));
		// Grinding turns one force log into a stack of 6.
		assertEquals(6, drops(from).get(0).field_77994_a);

		ItemStack jack = hold(infuse(world, 0, new ItemStack(item), mat(fum.LUMBERJACK, 1), mat(fum.GRAFTING, 1)));
		// A column of four blocks: hitting the bottom one must fell all four, with one drop and
		// one point of wear for each.
		for (int y = 64; y < 68; y++)
			world.func_72832_d(7, y, 5, 17, 0, 3);
		from = world.field_72996_f.size();
		item.func_77660_a(jack, world, 17, 7, 64, 5, bob);
		assertEquals(0, world.func_72798_a(7, 67, 5));
		assertEquals(4, drops(from).size());
		assertEquals(4, jack.func_77960_j());
		world.func_72832_d(7, 68, 5, DartBlock.forceLeaves.field_71990_ca, 0, 3);
		item.func_77660_a(jack, world, 0, 7, 68, 5, bob);
		// One break of the leaves above adds 5 wear, taking it from 4 to 9, and Grafting must set
		// the sapling modifier to 100.
		assertEquals(9, jack.func_77960_j());
		assertEquals(100F, ((ItemForceAxe) item).getSaplingModifier(jack, world, bob, 7, 68, 5), 0);

		// Two below max damage, so the 5 wear of the next leaf break uses the axe up: Bob's hand
		// empties and a force shard is dropped in its place.
		jack.func_77964_b(jack.func_77958_k() - 2);
		from = world.field_72996_f.size();
		item.func_77660_a(jack, world, 0, 7, 68, 5, bob);
		assertNull(bob.func_71045_bC());
		assertEquals(DartItem.forceShard.field_77779_bT, drops(from).get(0).field_77993_c);
	}

	@Test
	public void spade()
	{
		Item item = DartItem.forceSpade;
		ItemStack heat = hold(infuse(world, 0, new ItemStack(item), mat(fum.HEAT, 1), mat(fum.MINING, 2)));
		// As with the axe, two Mining levels give 2.5 times the base strength.
		assertEquals(2.5F * item.func_77638_a(new ItemStack(item), Block.field_71939_E), item.func_77638_a(heat, Block.field_71939_E), 1e-4);
		assertEquals("Heat Shovel", item.func_77628_j(heat));
		// Unlike the axe, the spade lists its Heat name in the tooltip too.
		assertEquals(Arrays.asList("Heat Shovel", "Speed II"), tip(item, heat));
		ItemStack grinder = infuse(world, 0, new ItemStack(item), mat(fum.GRINDING, 1));
		world.func_72832_d(8, 64, 5, 12, 0, 3);
		world.func_72832_d(9, 64, 5, 13, 0, 3);
		int from = world.field_72996_f.size();
		// Heat changes the drop of the block at x 8 to id 20, and Grinding changes the one at x 9
		// to id 12, in that order in the drops.
		assertTrue(item.onBlockStartBreak(heat, 8, 64, 5, bob));
		assertTrue(item.onBlockStartBreak(grinder, 9, 64, 5, bob));
		assertEquals(20, drops(from).get(0).field_77993_c);
		assertEquals(12, drops(from).get(1).field_77993_c);
	}

	@Test
	public void swordCutsWebsBanesAndBleeds()
	{
		Item item = DartItem.forceSword;
		// An unupgraded sword must give strength 15 on that block.
		assertEquals(15F, item.func_77638_a(new ItemStack(item), Block.field_71955_W), 0);
		ItemStack sword = hold(infuse(world, 0, new ItemStack(item), mat(fum.BANE, 1), mat(fum.BLEED, 2)));
		assertEquals(Arrays.asList("Bane", "Bleeding II"), tip(item, sword));
		EntityEnderman ender = new EntityEnderman(world);
		ender.func_70097_a(new EntityDamageSource("player", bob), 2);
		// The Bleeding II hit must leave a bleed counter of 4 in the enderman's DartCraft data.
		assertEquals(4, UpgradeHelper.getDartData(ender).func_74762_e("bleed"));
		// post returns true when a handler cancels the event, so Bane must stop the enderman from
		// teleporting.
		assertTrue(MinecraftForge.EVENT_BUS.post(new EnderTeleportEvent(ender, 0, 0, 0, 0)));
	}

	/**
	 * A tile that accepts the wrench on every side but 0 and records the facing it was given.
	 */
	static class Facing extends TileEntity implements IWrenchable
	{
		short facing;

		public void setFacing(short facing)
		{
			this.facing = facing;
		}

		public boolean wrenchCanSetFacing(EntityPlayer player, int side)
		{
			return side != 0;
		}
	}

	@Test
	public void wrench()
	{
		Item item = DartItem.forceWrench;
		ItemStack wrench = hold(new ItemStack(item));
		// Built only for its side effect: a block under id 4000 whose rotation writes the axis
		// ordinal, so the metadata read below shows which side was used.
		new Block(4000, Material.field_76246_e)
		{
			public boolean rotateBlock(World w, int x, int y, int z, ForgeDirection axis)
			{
				return w.func_72921_c(x, y, z, axis.ordinal(), 3);
			}
		};
		world.func_72832_d(0, 70, 0, 4000, 0, 3);
		Facing facing = new Facing();
		world.func_72837_a(1, 70, 0, facing);
		// Side 2 rotates the block to metadata 2 and side 4 sets the tile's facing to 4. Side 0 is
		// refused by the tile, so that call must fail and change nothing.
		assertTrue(item.onItemUseFirst(wrench, bob, world, 0, 70, 0, 2, 0, 0, 0));
		assertTrue(item.onItemUseFirst(wrench, bob, world, 1, 70, 0, 4, 0, 0, 0));
		assertEquals(2, world.func_72805_g(0, 70, 0));
		assertEquals(4, facing.facing);
		assertFalse(item.onItemUseFirst(wrench, bob, world, 1, 70, 0, 0, 0, 0, 0));
		assertEquals(4, facing.facing);

		// Sneaking switches the wrench to dismantling. The infuser holding a force pack must
		// refuse with that chat line and keep the pack.
		bob.sneaking = true;
		world.func_72832_d(2, 70, 0, DartBlock.forceEngine.field_71990_ca, 0, 3);
		world.func_72832_d(3, 70, 0, Block.field_72065_as.field_71990_ca, 0, 3);
		TileEntityMobSpawner spawner = new TileEntityMobSpawner();
		spawner.func_98049_a().func_98272_a("Creeper");
		world.func_72837_a(3, 70, 0, spawner);
		world.func_72832_d(4, 70, 0, DartBlock.forceInfuser.field_71990_ca, 0, 3);
		TileEntityForceInfuser infuser = (TileEntityForceInfuser) world.func_72796_p(4, 70, 0);
		infuser.func_70299_a(2, new ItemStack(DartItem.forcePack));
		assertFalse(item.onItemUseFirst(wrench, bob, world, 4, 70, 0, 1, 0, 0, 0));
		assertEquals("I'm sorry Bob, but I can't let you do that.", bob.chat.get(bob.chat.size() - 1));
		assertNotNull(infuser.func_70301_a(2));
		// With a force gem instead, all three blocks come apart and each leaves one drop: the
		// engine as its own block id, the spawner with damage 50, and the infuser carrying its one
		// item under tile in its tag.
		infuser.func_70299_a(2, new ItemStack(DartItem.gemForce));
		int from = world.field_72996_f.size();
		for (int x = 2; x < 5; x++)
			assertTrue(item.onItemUseFirst(wrench, bob, world, x, 70, 0, 1, 0, 0, 0));
		// Reset so that later tests see Bob standing.
		bob.sneaking = false;
		List<ItemStack> drops = drops(from);
		assertEquals(DartBlock.forceEngine.field_71990_ca, drops.get(0).field_77993_c);
		assertEquals(50, drops.get(1).func_77960_j());
		assertEquals(1, drops.get(2).func_77978_p().func_74775_l("tile").func_74761_m("Items").func_74745_c());
		assertEquals(0, world.func_72798_a(4, 70, 0));
	}

	@Test
	public void drillAndSawSpendChargeAndSpeedUpWithSpeedSockets()
	{
		ItemStack[] hotbar = bob.field_71071_by.field_70462_a;
		hotbar[2] = new ItemStack(DartItem.forceBoots);
		hotbar[3] = new ItemStack(DartItem.powerDrill);
		ItemStack cap = hold(new ItemStack(DartItem.forceCap));
		Host.tick(1);
		hotbar[4] = new ItemStack(DartItem.forcePants);
		DartItem.forceCap.func_77659_a(cap, world, bob);
		assertTrue(bob.field_71070_bA instanceof ContainerSocket);
		assertEquals(SocketHelper.SOCKETS, ((ContainerSocket) bob.field_71070_bA).contents.func_70302_i_());
		bob.func_71053_j();
		// Cleared so that later tests don't inherit these items.
		hotbar[2] = hotbar[3] = hotbar[4] = null;
		for (Item item : new Item[] { DartItem.powerDrill, DartItem.powerSaw })
		{
			ElectricTool tool = (ElectricTool) item;
			Block block = (Block) tool.mineableBlocks.get(0);
			ItemStack plain = new ItemStack(item), fast = socketed(item, mat(fum.MINING, 2));
			for (ItemStack s : new ItemStack[] { plain, fast })
			{
				// IC2's charge call with the transfer limit ignored adds 1000 to each tool, so the
				// spend below starts from the same point for both.
				ElectricItem.charge(s, 1000, 1, true, false);
				tool.func_77660_a(s, world, block.field_71990_ca, 0, 0, 0, bob);
			}
			// Speed sockets give five times the plain strength, against 2.5 for infused Mining.
			// They also raise the cost of one use from 50 to 70 charge.
			assertEquals(5 * tool.func_77638_a(plain, block), tool.func_77638_a(fast, block), 1e-3);
			assertEquals(950, ElectricItem.getCharge(plain));
			assertEquals(930, ElectricItem.getCharge(fast));
		}
	}

	/** Posts the event while the shared random's nextFloat answers roll, then restores the shared random. */
	static void postWithRoll(Event event, final float roll)
	{
		// Only nextFloat is fixed. The finally block puts the shared Random back even when a
		// handler throws, so no later roll stays pinned.
		Random shared = ProxyCommon.rand;
		ProxyCommon.rand = new Random()
		{
			@Override
			public float nextFloat()
			{
				return roll;
			}
		};
		try
		{
			MinecraftForge.EVENT_BUS.post(event);
		}
		finally
		{
			ProxyCommon.rand = shared;
		}
	}

	@Test
	public void socketedArmourDrivesThePlayerRules()
	{
		// The force pack is offered last and must be refused, so it stays at inventory index 1.
		ItemStack cap = socketed(DartItem.forceCap, mat(fum.FORCE, 1), mat(fum.HEAT, 1), mat(fum.LUCK, 1), new ItemStack(DartItem.forcePack));
		assertNotNull(bob.field_71071_by.field_70462_a[1]);
		ItemStack[] armour = { socketed(DartItem.forceBoots, mat(fum.STURDY, 1)), socketed(DartItem.forcePants, mat(fum.STURDY, 1), mat(fum.FORCE, 1)),
			socketed(DartItem.forceTunic, mat(fum.FORCE, 1), mat(fum.TOUCH, 1)), cap };
		DartItem.forceTunic.func_77659_a(armour[2], world, bob);
		// With the tunic's socket screen open, this packet must take Touch out of its sockets.
		new PacketHandler().onPacketData(null, new PacketInt(18, 1).getPacket(), (Player) bob);
		assertFalse(SocketHelper.getSocketCompound(armour[2]).func_74764_b("Touch"));
		bob.func_71053_j();
		hold(null);
		// The order is boots, pants, tunic, cap, and Force sits on the pants, tunic and cap.
		bob.field_71071_by.field_70460_b = armour;
		assertArrayEquals(new int[] { 1, 3, 3 }, SocketHelper.getUpgradeAmount(bob, "Force"));

		PlayerEvent.BreakSpeed speed = new PlayerEvent.BreakSpeed(bob, Block.field_71981_t, 0, 1F);
		bob.field_70122_E = true;
		// Rolls either side of 0.975: both harvests succeed, but only the roll above 0.975 adds
		// one wear to every piece, so each piece ends at 1.
		for (float roll : new float[] { 0.975F, 0.976F })
		{
			PlayerEvent.HarvestCheck check = new PlayerEvent.HarvestCheck(bob, Block.field_71981_t, false);
			postWithRoll(check, roll);
			assertTrue(check.success);
			for (ItemStack piece : armour)
				assertEquals(roll > 0.975F ? 1 : 0, piece.func_77960_j());
		}
		MinecraftForge.EVENT_BUS.post(speed);
		assertEquals(6F, speed.newSpeed, 0);
		int health = bob.func_70630_aN();
		// Hits of 10 and 1 must cost 7 health in all and add one more wear to the boots, making 2.
		bob.func_70097_a(new DamageSource("generic"), 10);
		bob.func_70097_a(new DamageSource("generic"), 1);
		assertEquals(health - 7, bob.func_70630_aN());
		assertEquals(2, armour[0].func_77960_j());

		EntityCow cow = new EntityCow(world);
		cow.func_70097_a(new EntityDamageSource("player", bob), 1);
		// Bob's hit must set the cow burning, give it a positive field_70181_x and luck 1, and
		// wear the boots to 3.
		assertTrue(cow.func_70027_ad() && cow.field_70181_x > 0);
		assertEquals(1, UpgradeHelper.getDartData(cow).func_74762_e("luck"));
		assertEquals(3, armour[0].func_77960_j());
		// Emptied so that other tests don't run with this armour.
		bob.field_71071_by.field_70460_b = new ItemStack[4];
	}
}
