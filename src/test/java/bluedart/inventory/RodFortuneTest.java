/*
 * Covers the force rod and the fortune item with one player, on a host that also starts a client
 * only on x86. Packets reach the channel handler through a reflected lookup and run before the
 * send returns, as if the player had sent them. Screen tests put a stack into the client player's
 * selected slot, use it on the client world, and draw once the screen it opened. Tests that need a
 * client screen are skipped elsewhere through Assume.
 */
package bluedart.inventory;

import static org.junit.Assert.*;

import bluedart.core.Constants;
import bluedart.core.network.DartPacket;
import bluedart.core.network.PacketBelt;
import bluedart.core.network.PacketRenameRod;
import bluedart.example.Host;
import bluedart.gui.GuiFortune;
import bluedart.gui.GuiRenameRod;
import bluedart.item.DartItem;
import bluedart.item.ItemFortune;
import bluedart.utils.ItemInventory;

import cpw.mods.fml.common.network.IPacketHandler;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.Player;

import java.lang.reflect.Method;
import java.util.Arrays;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.passive.EntityCow;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

import org.junit.Assume;
import org.junit.BeforeClass;
import org.junit.Test;

/** Packets 32 and 33 through the registered handler, the rod's right-click, GUI 8; a fortune's first update and GUI 3. */
public class RodFortuneTest
{
	/**
	 * Client screens need LWJGL natives, which are taken to exist only on these architectures; the
	 * same flag decides whether the host starts a client.
	 */
	static final boolean X86 = System.getProperty("os.arch").matches("amd64|x86_64|x86|i386");
	static EntityPlayer alice;
	static World world;

	@BeforeClass
	public static void start() throws Exception
	{
		Host.start(X86, Arrays.<String>asList(), "Alice");
		alice = Host.player("Alice");
		world = alice.field_70170_p;
	}

	static void send(DartPacket packet) throws Exception
	{
		// Looks up the channel handler through a reflected call to getPacketHandler, then runs it
		// with the player as sender.
		Method get = NetworkRegistry.class.getDeclaredMethod("getPacketHandler", String.class);
		get.setAccessible(true);
		((IPacketHandler) get.invoke(NetworkRegistry.instance(), Constants.CHANNEL)).onPacketData(null, packet.getPacket(), (Player) alice);
	}

	/**
	 * A rod at the given damage with a single upgrade at level 1.
	 */
	static ItemStack rod(String upgrade, int damage)
	{
		ItemStack rod = new ItemStack(DartItem.forceRod, 1, damage);
		rod.func_77982_d(new NBTTagCompound());
		rod.func_77978_p().func_74766_a("upgrades", new NBTTagCompound());
		rod.func_77978_p().func_74775_l("upgrades").func_74768_a(upgrade, 1);
		return rod;
	}

	/**
	 * Puts the stack in the client player's selected slot, sets sneaking as asked, uses it, then
	 * draws whatever screen opened once and returns it.
	 */
	static GuiScreen use(ItemStack stack, boolean sneak)
	{
		EntityPlayer me = Host.client.field_71439_g;
		me.field_71071_by.field_70462_a[me.field_71071_by.field_70461_c] = stack;
		me.sneaking = sneak;
		stack.func_77973_b().func_77659_a(stack, Host.client.field_71441_e, me);
		Host.client.field_71462_r.func_73863_a(0, 0, 0);
		return Host.client.field_71462_r;
	}

	@Test
	public void bindNameAndTeleport() throws Exception
	{
		ItemStack rod = alice.field_71071_by.field_70462_a[alice.field_71071_by.field_70461_c] = rod("Ender", 0);
		// The first packet names the rod and binds it to 10,64,10. The second, flagged true,
		// renames only, so x stays 10 although 100 was sent.
		send(new PacketRenameRod("Home", false, 0, 10, 64, 10));
		assertEquals("Home", DartItem.forceRod.func_77628_j(rod));
		send(new PacketRenameRod("Hearth", true, 0, 100, 70, -40));
		assertEquals("Hearth", rod.func_77978_p().func_74779_i("name"));
		assertEquals("only the name changed", 10, rod.func_77978_p().func_74769_h("x"), 0);

		alice.func_70107_b(0, 64, 0);
		// Using the bound rod moves the player from the origin to x 10 and adds one point of
		// damage.
		DartItem.forceRod.func_77659_a(rod, world, alice);
		assertEquals(10, alice.field_70165_t, 0);
		assertEquals(1, rod.func_77960_j());
	}

	@Test
	public void beltRodInLastHotbarSlot() throws Exception
	{
		// A belt in hotbar slot 8; one tick gives it the ID the packets use.
		ItemStack belt = alice.field_71071_by.field_70462_a[8] = new ItemStack(DartItem.forceBelt);
		Host.tick(1);
		ItemInventory inv = new ItemInventory(8, belt);
		// A rod with the Holding upgrade at damage 5 goes in belt slot 2, three flasks go in slot
		// 4, and a cow is placed 2 blocks from the player.
		inv.func_70299_a(2, rod("Holding", 5));
		inv.func_70299_a(4, new ItemStack(DartItem.forceFlask, 3));
		inv.save();
		int id = belt.func_77978_p().func_74762_e("ID");
		alice.func_70107_b(0, 64, 0);
		EntityCow cow = new EntityCow(world);
		cow.func_70107_b(2, 64, 1);
		world.func_72838_d(cow);

		// Using belt slot 2 bottles the cow and puts a bottle in the inventory. The rod's damage
		// goes from 5 to 6 and a flask is spent, 3 to 2.
		send(new PacketBelt(id, 2));
		assertTrue(cow.field_70128_L);
		assertTrue(alice.field_71071_by.func_70435_d(DartItem.entityBottle.field_77779_bT));
		inv = new ItemInventory(8, belt);
		assertEquals(6, inv.func_70301_a(2).func_77960_j());
		assertEquals("a flask spent from the belt", 2, inv.func_70301_a(4).field_77994_a);

		send(new PacketBelt(id, 2));
		inv = new ItemInventory(8, belt);
		assertEquals("nothing to bottle: no use, no flask", 6, inv.func_70301_a(2).func_77960_j());
		assertEquals(2, inv.func_70301_a(4).field_77994_a);
		// Damage set to 32 and saved; the next use leaves the slot empty and drops a shard into
		// the world.
		inv.func_70301_a(2).func_77964_b(32);
		inv.save();
		send(new PacketBelt(id, 2));
		assertNull(new ItemInventory(8, belt).func_70301_a(2));
		boolean shard = false;
		for (Object o : world.field_72996_f)
			shard |= o instanceof EntityItem && ((EntityItem) o).func_92059_d().func_77973_b() == DartItem.forceShard;
		assertTrue(shard);
	}

	@Test
	public void fortuneWrittenAndShown() throws Exception
	{
		// The fortune's first tick writes one of ItemFortune.fortunes into its tag; a later tick
		// leaves that text alone.
		ItemStack fortune = alice.field_71071_by.field_70462_a[7] = new ItemStack(DartItem.fortune);
		Host.tick(1);
		String text = fortune.func_77978_p().func_74779_i("fortune");
		assertTrue(Arrays.asList(ItemFortune.fortunes).contains(text));
		Host.tick(1);
		assertEquals("kept", text, fortune.func_77978_p().func_74779_i("fortune"));

		Assume.assumeTrue("LWJGL natives exist for x86 only", X86);
		// A copy is used on the client, and the screen it opens holds the same text.
		GuiFortune screen = (GuiFortune) use(fortune.func_77946_l(), false);
		assertEquals(text, screen.stack.func_77978_p().func_74779_i("fortune"));
		Method click = GuiScreen.class.getDeclaredMethod("func_73864_a", int.class, int.class, int.class);
		click.setAccessible(true);
		// The click point is the screen's centre moved down 25 pixels.
		click.invoke(screen, screen.field_73880_f / 2, screen.field_73881_g / 2 + 25, 0);
		assertNull("Done closes it", Host.client.field_71462_r);
	}

	@Test
	public void rodScreenBindsThePlayersPlace() throws Exception
	{
		Assume.assumeTrue("LWJGL natives exist for x86 only", X86);
		ItemStack rod = alice.field_71071_by.field_70462_a[alice.field_71071_by.field_70461_c] = rod("Ender", 0);
		// The client player stands at 7,65,8, and a sneaking use opens the naming screen.
		Host.client.field_71439_g.func_70107_b(7, 65, 8);
		GuiScreen screen = (GuiRenameRod) use(rod.func_77946_l(), true);
		Method key = GuiScreen.class.getDeclaredMethod("func_73869_a", char.class, int.class);
		key.setAccessible(true);
		// Typing A and pressing Enter saves; the server-side rod takes name A and z 8 from where
		// the client player stood.
		key.invoke(screen, 'A', 30);
		key.invoke(screen, '\r', 28);
		assertNull(Host.client.field_71462_r);
		assertEquals("A", rod.func_77978_p().func_74779_i("name"));
		assertEquals(8, rod.func_77978_p().func_74769_h("z"), 0);
	}
}
