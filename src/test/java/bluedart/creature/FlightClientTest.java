/*
 * Checks flight on a live client by pressing real keys and the mouse through an AWT Robot. start()
 * boots Host with a client for Alice and gives both her client and server copies boots whose
 * four-slot ItemInventory holds a tear in slot 0. hold() presses or releases the inputs and waits
 * until Proxies.common reports them, and flags() turns three flight values into one string to
 * compare. The single test runs as one ordered script over the flight number in the client
 * player's dart data, so each step starts from the state the previous step left.
 */
package bluedart.creature;

import static org.junit.Assert.*;

import bluedart.client.ticker.WingMeter;
import bluedart.core.network.DartPacket;
import bluedart.example.Host;
import bluedart.item.DartItem;
import bluedart.proxy.Proxies;
import bluedart.utils.ItemInventory;
import bluedart.utils.UpgradeHelper;

import cpw.mods.fml.common.network.PacketDispatcher;

import java.awt.Robot;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.ArrayList;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import org.junit.Assume;
import org.junit.BeforeClass;
import org.junit.Test;
import org.lwjgl.opengl.Display;

/** Flight on the client world, keys pressed through X; the client player wears Wing 1 boots. */
public class FlightClientTest
{
	static Robot robot;
	static EntityPlayer me, server;

	@BeforeClass
	public static void start() throws Exception
	{
		// Where os.arch is not an x86 name, the class is skipped rather than failed.
		Assume.assumeTrue("LWJGL natives exist for x86 only", System.getProperty("os.arch").matches("amd64|x86_64|x86|i386"));
		Host.start(true, new ArrayList<String>(), "Alice");
		me = Host.client.field_71439_g;
		server = Host.player("Alice");
		ItemStack boots = new ItemStack(DartItem.forceBoots);
		ItemInventory sockets = new ItemInventory(4, boots);
		sockets.func_70299_a(0, new ItemStack(DartItem.tear));
		sockets.save();
		// The size of 4 matches the four slots the ItemInventory was built over.
		boots.func_77978_p().func_74768_a("size", 4);
		me.field_71071_by.field_70460_b[0] = boots;
		// The server player gets its own stack from func_77946_l, taken only after the sockets and
		// size are written, so both sides start with the same boots.
		server.field_71071_by.field_70460_b[0] = boots.func_77946_l();
		robot = new Robot();
		// Centres the pointer on the game window so that the mouse press in hold() lands on the
		// Display.
		robot.mouseMove(Display.getX() + Display.getWidth() / 2, Display.getY() + Display.getHeight() / 2);
	}

	/** Holds or lets go shift, space and mouse button 1, until the client sees them so. */
	static void hold(boolean shift, boolean space, boolean button) throws Exception
	{
		if (shift) robot.keyPress(KeyEvent.VK_SHIFT); else robot.keyRelease(KeyEvent.VK_SHIFT);
		if (space) robot.keyPress(KeyEvent.VK_SPACE); else robot.keyRelease(KeyEvent.VK_SPACE);
		if (button) robot.mousePress(InputEvent.BUTTON3_DOWN_MASK); else robot.mouseRelease(InputEvent.BUTTON3_DOWN_MASK);
		robot.waitForIdle();
		// Polls up to 250 times, 20 ms apart, pumping Display messages each time, so the client
		// has about 5000 ms to see all three inputs before the "keys seen" assertion fails.
		for (int i = 0; Proxies.common.isShiftDown() != shift || Proxies.common.isSpaceDown() != space || Proxies.common.isButtonDown(1) != button; i++)
		{
			assertTrue("keys seen", i < 250);
			Thread.sleep(20);
			Display.processMessages();
		}
	}

	static String flags(EntityPlayer player)
	{
		// Joins the isFlying flag from the dart data with two ability fields, so one assertEquals
		// checks all three values at once, e.g. "true true true".
		return UpgradeHelper.getDartData(player).func_74767_n("isFlying") + " " + player.field_71075_bZ.field_75100_b + " " + player.field_71075_bZ.field_75101_c;
	}

	@Test
	public void flight() throws Exception
	{
		NBTTagCompound mine = UpgradeHelper.getDartData(me);
		me.field_70122_E = true;
		Host.tick(1);
		// One tick runs first, and the test then expects WingMeter.maxFlight to be 300 with these
		// boots.
		assertEquals(300, WingMeter.maxFlight);
		mine.func_74768_a("flight", 300);
		hold(true, true, true);
		Host.tick(1);
		hold(false, false, false);
		assertEquals("true true true", flags(me));
		// The delta of 0 demands exactly 0.8 on the lifted value.
		assertEquals("lifted", 0.8, me.field_70181_x, 0);
		assertEquals("packet 22", "true true true", flags(server));
		Host.tick(6);
		// Six ticks take the meter from 300 to 230, which is 70 in all.
		assertEquals(230, mine.func_74762_e("flight"));
		// A value of 20 is too little to stay up: within two ticks flight ends on the client and,
		// through packet 23, on the server.
		mine.func_74768_a("flight", 20);
		Host.tick(2);
		assertEquals("false false false", flags(me));
		assertEquals("packet 23", "false false false", flags(server));
		Host.tick(150);
		// After 150 ticks the meter still reads 0, and one tick later it reads 40, so refilling
		// starts only after that wait.
		assertEquals("penalty", 0, mine.func_74762_e("flight"));
		Host.tick(1);
		assertEquals(40, mine.func_74762_e("flight"));
		mine.func_74768_a("flight", 290);
		// From 290, one tick gives 300 and not 330, so the refill is capped at maxFlight.
		Host.tick(1);
		assertEquals(300, mine.func_74762_e("flight"));
		me.field_70122_E = false;
		me.field_70181_x = -0.5;
		me.field_70143_R = 3;
		server.field_70143_R = 5;
		mine.func_74768_a("flight", 100);
		// Space alone while falling: one tick turns -0.5 into -0.375, clears both fall values (3
		// and 5) through packet 10, and costs 10 flight (100 to 90).
		hold(false, true, false);
		Host.tick(1);
		assertEquals(-0.375, me.field_70181_x, 1e-9);
		assertTrue("packet 10", me.field_70143_R == 0 && server.field_70143_R == 0);
		assertEquals(90, mine.func_74762_e("flight"));
		me.field_70181_x = -0.1;
		mine.func_74768_a("flight", 10);
		Host.tick(1);
		// With only 10 left, the same step takes -0.1 to -0.25 and the meter to 0.
		assertTrue(me.field_70181_x == -0.25 && mine.func_74762_e("flight") == 0);
		hold(false, false, false);
		me.field_70122_E = true;
		Host.tick(1);
		// After running dry, a tick back on the ground still leaves 0.
		assertEquals("penalty", 0, mine.func_74762_e("flight"));

		// The keys drive only this client's own player, which has no flight left; another player in its world stays down.
		EntityPlayer other = new EntityPlayer(Host.client.field_71441_e, "Bob");
		// Bob gets a stack from Alice's boots and a full 300 of flight, so if he stays down, the
		// keys did not reach him.
		other.field_71071_by.field_70460_b[0] = me.field_71071_by.field_70460_b[0].func_77946_l();
		UpgradeHelper.getDartData(other).func_74768_a("flight", 300);
		Host.client.field_71441_e.func_72838_d(other);
		hold(true, true, true);
		Host.tick(1);
		hold(false, false, false);
		other.func_70106_y();
		assertEquals("false false false", flags(other));
		// Alice's server copy also stays down, because her client meter was left at 0.
		assertEquals("false false false", flags(server));

		ItemStack boots = server.field_71071_by.field_70460_b[0];
		// The boots are off the server player only while packets 22 and 10 are sent, and the test
		// expects that neither packet starts flight or clears the fall value of 5.
		server.field_71071_by.field_70460_b[0] = null;
		server.field_70143_R = 5;
		PacketDispatcher.sendPacketToServer(new DartPacket(22).getPacket());
		PacketDispatcher.sendPacketToServer(new DartPacket(10).getPacket());
		server.field_71071_by.field_70460_b[0] = boots;
		assertEquals("no wings on the server", "false false false", flags(server));
		assertEquals(5, server.field_70143_R, 0);
	}
}
