/*
 * Drives the pack family of items through a server-only host with one player: packs that take in
 * picked-up items and run their member cards, cards that craft or transmute, the clipboard's
 * crafting grid, the belt and the loot bag. Items are built directly with tags holding an ID, a
 * size and saved contents, and are read back through ItemInventory. A GUI is opened by first
 * writing the target ID into the player's dart data as "toOpen" and then making the open call.
 * Packets are fed straight into the registered channel handler as if the player had sent them.
 * Each test starts from an emptied inventory with the first hotbar slot selected.
 */
package bluedart.inventory;

import static org.junit.Assert.*;

import bluedart.DartCraft;
import bluedart.api.DartAPI;
import bluedart.core.Constants;
import bluedart.core.network.DartPacket;
import bluedart.core.network.PacketInt;
import bluedart.core.network.PacketRename;
import bluedart.example.Host;
import bluedart.gui.*;
import bluedart.item.DartItem;
import bluedart.utils.ItemInventory;
import bluedart.utils.UpgradeHelper;

import cpw.mods.fml.common.network.IGuiHandler;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.Player;

import java.util.Arrays;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.block.Block;
import net.minecraft.entity.passive.EntityCow;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ContainerPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** Packs, member cards, clipboard, belt and loot bag, on the server of the example's start. */
public class PacksTest
{
	/**
	 * Shared by all tests; the inventory is cleared before each one, so tests touch each other
	 * only through the world and the player's dart data.
	 */
	static EntityPlayer bob;
	static World world;

	@BeforeClass
	public static void start() throws Exception
	{
		Host.start(false, Arrays.<String>asList(), "Bob");
		bob = Host.player("Bob");
		world = bob.field_70170_p;
		// Called once so the player's dart data exists before any test writes "toOpen" into it.
		UpgradeHelper.getDartData(bob);
	}

	@Before
	public void empty()
	{
		// Closes any screen left open by an earlier test, then empties the main inventory and
		// selects slot 0.
		bob.func_71053_j();
		Arrays.fill(bob.field_71071_by.field_70462_a, null);
		bob.field_71071_by.field_70461_c = 0;
	}

	/**
	 * Builds an item whose tag carries the given ID and size. Its contents are written through an
	 * ItemInventory sized to the number of stacks given, so slot i holds contents[i]. With no
	 * contents the inventory has zero slots, and save is still called to write the tag.
	 */
	static ItemStack tagged(Item item, int id, int size, ItemStack... contents)
	{
		ItemStack stack = new ItemStack(item);
		stack.func_77982_d(new NBTTagCompound());
		stack.func_77978_p().func_74768_a("ID", id);
		stack.func_77978_p().func_74768_a("size", size);
		ItemInventory inv = new ItemInventory(contents.length, stack);
		for (int i = 0; i < contents.length; i++)
			inv.func_70299_a(i, contents[i]);
		inv.save();
		return stack;
	}

	/**
	 * A card entry is a single item whose tag holds a byte "mode"; the tests use 1 and 2, and the
	 * card screen test shows a click moving an entry from 1 to 2.
	 */
	static ItemStack entry(Item item, int mode)
	{
		ItemStack stack = new ItemStack(item);
		stack.func_77982_d(new NBTTagCompound());
		stack.func_77978_p().func_74774_a("mode", (byte) mode);
		return stack;
	}

	/**
	 * Replaces the card's "upgrades" compound with one that holds only the given upgrade at the
	 * given level; the card needs a tag already, as tagged gives it.
	 */
	static ItemStack upgraded(ItemStack card, String upgrade, int level)
	{
		card.func_77978_p().func_74766_a("upgrades", new NBTTagCompound());
		card.func_77978_p().func_74775_l("upgrades").func_74768_a(upgrade, level);
		return card;
	}

	/**
	 * Builds a new 16-slot ItemInventory over the stack on every call, so each read reflects the
	 * tag as it stands at that moment.
	 */
	static ItemStack slot(ItemStack parent, int slot)
	{
		return new ItemInventory(16, parent).func_70301_a(slot);
	}

	/**
	 * Sums stack sizes of the given item over the first 16 slots; empty or other slots add 0.
	 */
	static int count(ItemStack parent, Item item)
	{
		int count = 0;
		for (int i = 0; i < 16; i++)
			count += slot(parent, i) != null && slot(parent, i).func_77973_b() == item ? slot(parent, i).field_77994_a : 0;
		return count;
	}

	/**
	 * Unlike the other count, this counts dropped item entities in the world, one per entity
	 * whatever its stack size.
	 */
	static int count(World world, Item item)
	{
		int count = 0;
		for (Object o : world.field_72996_f)
			count += o instanceof EntityItem && ((EntityItem) o).func_92059_d().func_77973_b() == item ? 1 : 0;
		return count;
	}

	/**
	 * Runs the packet's payload through the handler registered for the mod's channel, with this
	 * player as sender, before returning.
	 */
	static void send(DartPacket packet)
	{
		NetworkRegistry.instance().getPacketHandler(Constants.CHANNEL).onPacketData(null, packet.getPacket(), (Player) bob);
	}

	/**
	 * The GUI id picks the screen and toOpen picks, by its tag ID, which item it opens on; the
	 * player's current container is returned so callers can check what opened.
	 */
	static Container open(int id, int toOpen)
	{
		UpgradeHelper.getDartData(bob).func_74768_a("toOpen", toOpen);
		bob.openGui(DartCraft.instance, id, world, 0, 64, 0);
		return bob.field_71070_bA;
	}

	/**
	 * Drops the stack as an entity at the GUI coordinates and makes it touch the player at once,
	 * so the assertions can see where a pickup ends up without ticking.
	 */
	static void pickUp(ItemStack stack)
	{
		EntityItem item = new EntityItem(world, 0, 64, 0, stack);
		item.field_70293_c = 0;
		item.func_70100_b_(bob);
	}

	@Test
	public void pickedUpItemsGoIntoPacksThenCraftAndForceCardsAct()
	{
		// Two transmutations: the first turns each of one item into 2 of another at Force level 1,
		// so 3 become 6. The second needs level 2, which the card's level-1 upgrade does not
		// reach, so that stack of 4 stays as it is.
		DartAPI.addForceTransmutation(new ItemStack(Item.field_77705_m), new ItemStack(Item.field_77702_n, 2), 1, true);
		DartAPI.addForceTransmutation(new ItemStack(Item.field_77767_aC), new ItemStack(Item.field_77717_p), 2, false);
		ItemStack craft = upgraded(tagged(DartItem.memberCard, 1, 0, new ItemStack(Item.field_77717_p), entry(DartItem.gemForce, 1)), "Craft", 1);
		ItemStack force = upgraded(tagged(DartItem.memberCard, 2, 0, new ItemStack(Item.field_77705_m), new ItemStack(Item.field_77767_aC)), "Force", 1);
		// Pack ID 10 with size 8: the two cards sit in slots 0 and 1, and the stacks in 2 to 4.
		ItemStack pack = tagged(DartItem.forcePack, 10, 8, craft, force, new ItemStack(Item.field_77717_p, 2), new ItemStack(Item.field_77705_m, 3), new ItemStack(Item.field_77767_aC, 4));
		bob.field_71071_by.field_70462_a[3] = pack;
		pickUp(new ItemStack(DartItem.gemForce, 3));
		// 3 gems in, then 2 gold + 2 gems crafted into 2 Force ingots; 3 coal into 6 diamonds; redstone needs Force 2.
		assertNull(bob.field_71071_by.field_70462_a[0]);
		assertEquals(1, count(pack, DartItem.gemForce));
		assertEquals(0, count(pack, Item.field_77717_p));
		assertEquals(2, count(pack, DartItem.ingotForce));
		assertEquals(0, count(pack, Item.field_77705_m));
		assertEquals(6, count(pack, Item.field_77702_n));
		assertEquals(4, count(pack, Item.field_77767_aC));

		// With pack 10's own screen open, pickup goes around it: the 2 new gems land in hotbar
		// slot 0 and the pack's gem count stays 1.
		assertTrue(open(1, 10) instanceof ContainerForcePack);
		pickUp(new ItemStack(DartItem.gemForce, 2));
		assertEquals(1, count(pack, DartItem.gemForce));
		assertEquals(2, bob.field_71071_by.field_70462_a[0].field_77994_a);
		bob.func_71053_j();
		// A second pack, ID 12, holding 5 of a block's item and no cards. Opening and closing its
		// screen must leave those 5 in place; they are counted through the block's entry in the
		// item list.
		ItemStack stone = tagged(DartItem.forcePack, 12, 8, new ItemStack(Block.field_71978_w, 5));
		bob.field_71071_by.field_70462_a[4] = stone;
		open(1, 12);
		bob.func_71053_j();
		assertEquals(5, count(stone, Item.field_77698_e[Block.field_71978_w.field_71990_ca]));
	}

	@Test
	public void brokenToolIsReplacedAndInventoryRestocked()
	{
		// The mode 2 entries name two tools to replace and one item to restock. The pack holds 10
		// of that item plus one spare of each tool, at damage 5 and 6.
		ItemStack card = tagged(DartItem.memberCard, 1, 0, entry(DartItem.forceSpade, 2), entry(DartItem.forceAxe, 2), entry(Item.field_77703_o, 2));
		ItemStack pack = tagged(DartItem.forcePack, 11, 8, card, new ItemStack(Item.field_77703_o, 10), new ItemStack(DartItem.forceSpade, 1, 5), new ItemStack(DartItem.forceAxe, 1, 6));
		bob.field_71071_by.field_70462_a[1] = pack;
		// 60 in hotbar slot 2, so restocking from the pack can be seen: after 100 ticks the stack
		// reaches 64, taking 4 from the pack's 10 and leaving 6.
		bob.field_71071_by.field_70462_a[2] = new ItemStack(Item.field_77703_o, 60);
		Item[] tools = {DartItem.forceSpade, DartItem.forceAxe, DartItem.forceSword};
		for (int i = 0; i < tools.length; i++)
		{
			// Each tool is equipped at the damage its func_77612_l returns, so that one more use
			// ends it and drops one more shard each round.
			bob.func_70062_b(0, new ItemStack(tools[i], 1, tools[i].func_77612_l()));
			world.func_72832_d(5, 64, 5, (i == 0 ? Block.field_71939_E : Block.field_71951_J).field_71990_ca, 0, 3);
			// The first two tools are spent by digging a block placed at 5,64,5, and the last by
			// attacking a new cow.
			if (i < 2)
				((EntityPlayerMP) bob).field_71134_c.func_73084_b(5, 64, 5);
			else
				bob.func_71059_n(new EntityCow(world));
			// Spares replace a spent tool: the spade returns with damage 5 and the axe with 6, and
			// their pack slots 2 and 3 empty. The sword has no spare, so the hand ends empty and
			// -1 is expected.
			assertEquals(i < 2 ? 5 + i : -1, bob.func_71045_bC() == null ? -1 : bob.func_71045_bC().func_77960_j());
			assertNull(slot(pack, 2 + i));
			assertEquals(i + 1, count(world, DartItem.forceShard));
		}
		// Replacing and restocking must not have opened any screen.
		assertTrue(bob.field_71070_bA instanceof ContainerPlayer);
		Host.tick(100);
		assertEquals(64, bob.field_71071_by.field_70462_a[2].field_77994_a);
		assertEquals(6, slot(pack, 1).field_77994_a);
	}

	@Test
	public void guiIdsOpenSameSlotCountsAndDuplicateIdsLoseThem()
	{
		// An untagged pack; one tick gives it a tag with size 8 and an ID, which the GUI loop
		// reads later.
		ItemStack pack = new ItemStack(DartItem.forcePack);
		bob.field_71071_by.field_70462_a[0] = pack;
		Host.tick(1);
		assertEquals(8, pack.func_77978_p().func_74762_e("size"));
		// Five items share ID 7, so later opens find each one by that ID; the cap sits in slot 6,
		// which the loop selects for GUI 6.
		bob.field_71071_by.field_70462_a[1] = tagged(DartItem.clipboard, 7, 0);
		bob.field_71071_by.field_70462_a[2] = tagged(DartItem.memberCard, 7, 0);
		bob.field_71071_by.field_70462_a[3] = tagged(DartItem.lootBag, 7, 8);
		bob.field_71071_by.field_70462_a[4] = tagged(DartItem.forceBelt, 7, 0);
		bob.field_71071_by.field_70462_a[6] = tagged(DartItem.forceCap, 7, 3);
		pack.func_77973_b().func_77659_a(pack, world, bob);
		// A size-8 pack's screen has its 8 slots plus the player's 36.
		assertEquals(8 + 36, bob.field_71070_bA.field_75151_b.size());
		IGuiHandler handler = NetworkRegistry.instance().getGuiHandler(DartCraft.instance);
		int[] ids = {0, 1, 4, 6, 9, 12, 14};
		// Each server GUI id is paired with its expected slot count, the player's 36 included. The
		// client screen built for the same id and toOpen must expose a container of the same size.
		int[] slots = {9 + 1 + 36, 8 + 36, 27 + 36, 3 + 36, 8 + 36, 16 + 36, 8 + 36};
		for (int i = 0; i < ids.length; i++)
		{
			bob.field_71071_by.field_70461_c = ids[i] == 6 ? 6 : 0;
			// GUI 1 opens the fresh pack by its assigned ID; every other id targets ID 7.
			int id = ids[i] == 1 ? pack.func_77978_p().func_74762_e("ID") : 7;
			assertEquals("GUI " + ids[i], slots[i], open(ids[i], id).field_75151_b.size());
			// Written again before the client screen is built, so both sides are built against the
			// same toOpen.
			UpgradeHelper.getDartData(bob).func_74768_a("toOpen", id);
			GuiContainer screen = (GuiContainer) handler.getClientGuiElement(ids[i], bob, world, 0, 64, 0);
			assertEquals("GUI " + ids[i], slots[i], screen.field_74193_d.field_75151_b.size());
			bob.func_71053_j();
		}
		Item[] held = {DartItem.forcePack, DartItem.fortune, DartItem.forceRod, DartItem.forceBelt, DartItem.memberCard};
		// These ids open nothing on the server, which leaves the player container in place, yet
		// they still yield a client screen when the matching item is held in slot 8.
		int[] clientOnly = {2, 3, 8, 10, 13};
		for (int i = 0; i < clientOnly.length; i++)
		{
			bob.field_71071_by.field_70462_a[8] = tagged(held[i], 7, 0);
			bob.field_71071_by.field_70461_c = 8;
			assertTrue(open(clientOnly[i], 7) instanceof ContainerPlayer);
			assertNotNull("GUI " + clientOnly[i], handler.getClientGuiElement(clientOnly[i], bob, world, 0, 64, 0));
		}
		// A second clipboard with the same ID 7 as the one in slot 1. The first open fails and
		// strips the ID from this copy, after which the same open reaches a clipboard.
		bob.field_71071_by.field_70462_a[5] = tagged(DartItem.clipboard, 7, 0);
		assertTrue(open(0, 7) instanceof ContainerPlayer);
		assertFalse(bob.field_71071_by.field_70462_a[5].func_77978_p().func_74764_b("ID"));
		assertTrue(open(0, 7) instanceof ContainerClipboard);
	}

	@Test
	public void cardEntriesAreSetFromTheCursorAndSwitchModes()
	{
		ItemStack card = tagged(DartItem.memberCard, 3, 0);
		bob.field_71071_by.field_70462_a[0] = card;
		Container container = open(12, 3);
		// Clicking slot 0 with 30 of an item on the cursor records an entry of size 1 in mode 1,
		// not the 30 held.
		bob.field_71071_by.func_70437_b(new ItemStack(Item.field_77703_o, 30));
		container.func_75144_a(0, 0, 0, bob);
		bob.field_71071_by.func_70437_b(null);
		assertEquals(1, slot(card, 0).func_77978_p().func_74771_c("mode"));
		assertEquals(1, slot(card, 0).field_77994_a);
		// Another left click moves the entry to mode 2; a right click, button 1, clears it.
		container.func_75144_a(0, 0, 0, bob);
		assertEquals(2, slot(card, 0).func_77978_p().func_74771_c("mode"));
		container.func_75144_a(0, 1, 0, bob);
		assertNull(slot(card, 0));
	}

	@Test
	public void renamePacketsNameAndColour()
	{
		// Three items with IDs 11, 12 and 13. Each rename packet names its target by ID and
		// carries a number: for the pack and the belt that number becomes the damage, 3 and 5,
		// while the card's damage stays 0 even though 4 was sent.
		bob.field_71071_by.field_70462_a[0] = tagged(DartItem.forcePack, 11, 8);
		bob.field_71071_by.field_70462_a[1] = tagged(DartItem.forceBelt, 12, 0);
		bob.field_71071_by.field_70462_a[2] = tagged(DartItem.memberCard, 13, 0);
		send(new PacketRename(1, 11, 3, "Tools"));
		send(new PacketRename(34, 12, 5, "Belt"));
		send(new PacketRename(41, 13, 4, "Ores"));
		ItemStack[] inv = bob.field_71071_by.field_70462_a;
		assertEquals("Tools", inv[0].func_77973_b().func_77628_j(inv[0]));
		assertEquals(3, inv[0].func_77960_j());
		assertEquals("Belt", inv[1].func_77973_b().func_77628_j(inv[1]));
		assertEquals(5, inv[1].func_77960_j());
		assertEquals("Ores", inv[2].func_77973_b().func_77628_j(inv[2]));
		assertEquals(0, inv[2].func_77960_j());
	}

	@Test
	public void clipboardCraftsAndPackets2To4ActOnTheGrid()
	{
		// Clipboard 20 holds an item and a gem in grid slots 0 and 1; packet 39 with its ID opens
		// its container.
		ItemStack clipboard = tagged(DartItem.clipboard, 20, 0, new ItemStack(Item.field_77717_p), new ItemStack(DartItem.gemForce));
		bob.field_71071_by.field_70462_a[0] = clipboard;
		send(new PacketInt(39, 20));
		ContainerClipboard container = (ContainerClipboard) bob.field_71070_bA;
		// Shift-clicking slot 9 crafts one ingot into hotbar slot 1 and empties grid slot 0; a
		// second shift-click finds nothing to take and returns null.
		container.func_75144_a(9, 0, 1, bob);
		assertEquals(DartItem.ingotForce.field_77779_bT, bob.field_71071_by.field_70462_a[1].field_77993_c);
		assertNull(slot(clipboard, 0));
		assertNull(container.func_82846_b(bob, 9));
		// The grid now holds 5, 1 and 1 in slots 0, 4 and 8, with 10 more gems in inventory slot
		// 9.
		container.contents.func_70299_a(0, new ItemStack(DartItem.gemForce, 5));
		container.contents.func_70299_a(4, new ItemStack(DartItem.gemForce, 1));
		container.contents.func_70299_a(8, new ItemStack(Item.field_77705_m, 1));
		bob.field_71071_by.field_70462_a[9] = new ItemStack(DartItem.gemForce, 10);
		// Packet 4 spreads matching stacks evenly: the 6 gems in slots 0 and 4 become 3 and 3.
		send(new DartPacket(4));
		assertEquals(3, slot(clipboard, 0).field_77994_a);
		assertEquals(3, slot(clipboard, 4).field_77994_a);
		// Packet 3 tops up from the inventory: the 10 spare gems join the 6, giving 8 and 8, and
		// the inventory stack is used up while slot 8 keeps its 1.
		send(new DartPacket(3));
		assertEquals(8, slot(clipboard, 0).field_77994_a);
		assertEquals(8, slot(clipboard, 4).field_77994_a);
		assertEquals(1, slot(clipboard, 8).field_77994_a);
		assertNull(bob.field_71071_by.field_70462_a[9]);
		// Packet 2 empties the grid into the inventory, and the 16 gems land together in slot 2
		// because slot 1 holds the ingot.
		send(new DartPacket(2));
		assertNull(slot(clipboard, 0));
		assertNull(slot(clipboard, 8));
		assertEquals(16, bob.field_71071_by.field_70462_a[2].field_77994_a);
	}

	@Test
	public void beltShiftClickTakesPacksRodsAndFlasksOnly()
	{
		ItemStack belt = new ItemStack(DartItem.forceBelt);
		ItemStack[] inv = bob.field_71071_by.field_70462_a;
		inv[0] = belt;
		// One tick gives the belt its tag before its screen opens.
		Host.tick(1);
		inv[9] = tagged(DartItem.forcePack, 30, 8);
		inv[10] = new ItemStack(DartItem.gemForce, 4);
		inv[11] = new ItemStack(DartItem.forceRod);
		inv[12] = new ItemStack(DartItem.forceFlask);
		inv[13] = tagged(DartItem.forceBelt, 31, 0);
		DartItem.forceBelt.func_77659_a(belt, world, bob);
		Container container = bob.field_71070_bA;
		// Shift-clicks container slots 8 to 12, which follow the belt's 8 slots and map to
		// inventory 9 to 13. Pack, rod and flask move in; the gems and the second belt stay.
		for (int index = 8; index < 13; index++)
			container.func_75144_a(index, 0, 1, bob);
		assertNull(inv[9]);
		assertNull(inv[11]);
		assertNull(inv[12]);
		assertEquals(4, inv[10].field_77994_a);
		assertNotNull(inv[13]);
		// Closing with gems on the cursor drops that same stack object as a new entity, appended
		// after the entities counted before.
		ItemStack cursor = new ItemStack(DartItem.gemForce, 2);
		bob.field_71071_by.func_70437_b(cursor);
		int from = world.field_72996_f.size();
		bob.func_71053_j();
		assertNull(bob.field_71071_by.func_70445_o());
		assertSame(cursor, ((EntityItem) world.field_72996_f.get(from)).func_92059_d());
		assertEquals(DartItem.forcePack, slot(belt, 0).func_77973_b());
		assertEquals(DartItem.forceRod, slot(belt, 1).func_77973_b());
		assertEquals(DartItem.forceFlask, slot(belt, 2).func_77973_b());
		assertNull(slot(belt, 3));
	}

	@Test
	public void lootBagFillsOpensAndVanishesWhenEmptied()
	{
		ItemStack bag = new ItemStack(DartItem.lootBag);
		bob.field_71071_by.field_70462_a[0] = bag;
		// A fresh loot bag is given size 8 and filled on its first tick, leaving at most 3 of its
		// 8 slots free.
		Host.tick(1);
		ItemInventory loot = new ItemInventory(8, bag);
		assertEquals(8, bag.func_77978_p().func_74762_e("size"));
		assertTrue(loot.getFreeSlots() <= 3 && loot.getFreeSlots() >= 0);
		DartItem.lootBag.func_77659_a(bag, world, bob);
		Container container = bob.field_71070_bA;
		assertTrue(container instanceof ContainerLootBag);
		// Slot 7 of the bag's screen refuses an item placed by hand.
		assertFalse(((net.minecraft.inventory.Slot) container.field_75151_b.get(7)).func_75214_a(new ItemStack(Item.field_77703_o)));
		bob.func_71053_j();
		// Emptied and then dropped, the bag spawns as a special item entity that survives 30 ticks
		// and is gone on the 31st.
		for (int i = 0; i < 8; i++)
			loot.func_70299_a(i, null);
		loot.save();
		bob.field_71071_by.field_70462_a[0] = null;
		world.func_72838_d(new EntityItem(world, 3, 64, 3, bag));
		Entity dropped = (Entity) world.field_72996_f.get(world.field_72996_f.size() - 1);
		assertEquals("EntityLootItem", dropped.getClass().getSimpleName());
		Host.tick(30);
		assertFalse(dropped.field_70128_L);
		Host.tick(1);
		assertTrue(dropped.field_70128_L);
	}
}
