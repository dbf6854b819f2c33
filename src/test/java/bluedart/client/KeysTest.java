/*
 * Tests the mod's key bindings on a running client and server. Keys are driven by pressing and
 * releasing bindings across ticks, and each test then checks which GUI screen the client shows. A
 * key opens its item's screen only when exactly one matching item is found, counting items stored
 * inside force belts. Items are given to both sides, with the server holding a copy. The last test
 * presses a real shift key through java.awt.Robot to check the shift-only line of the belt
 * tooltip.
 */
package bluedart.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import bluedart.example.Host;
import bluedart.gui.GuiBelt;
import bluedart.gui.GuiClipboard;
import bluedart.gui.GuiEnderPack;
import bluedart.item.DartItem;
import bluedart.proxy.Proxies;
import bluedart.utils.ItemInventory;

import java.awt.Robot;
import java.awt.event.KeyEvent;
import java.util.Arrays;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import org.junit.Assume;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.Display;

public class KeysTest
{
	static Minecraft mc;
	static EntityClientPlayerMP client;
	static EntityPlayerMP server;

	@BeforeClass
	public static void start() throws Exception
	{
		// Skips the whole class on other architectures instead of failing when the client cannot
		// start.
		Assume.assumeTrue("LWJGL natives exist for x86 only", System.getProperty("os.arch").matches("amd64|x86_64|x86|i386"));
		Host.start(true, Arrays.asList("NotEnoughItems"), "Alice");
		mc = Host.client;
		client = mc.field_71439_g;
		server = Host.player("Alice");
	}

	@Before
	public void clear()
	{
		// Closing the screen and emptying both inventories keeps items from earlier tests out of
		// the exactly-one-match rule.
		client.func_71053_j();
		Arrays.fill(client.field_71071_by.field_70462_a, null);
		Arrays.fill(server.field_71071_by.field_70462_a, null);
	}

	/** Puts the stack in a hotbar slot of both sides' Alice, as the inventory sync would. */
	static ItemStack give(int slot, ItemStack stack)
	{
		client.field_71071_by.field_70462_a[slot] = stack;
		// The server gets a copy, so changes made on one side do not show up in the other side's
		// stack.
		server.field_71071_by.field_70462_a[slot] = stack.func_77946_l();
		return stack;
	}

	/**
	 * The "ID" is what separates stacks. Two clipboards with IDs 5 and 6 count as two items, which
	 * makes the key do nothing.
	 */
	static ItemStack tagged(Item item, int id)
	{
		ItemStack stack = new ItemStack(item);
		stack.func_77982_d(new NBTTagCompound());
		stack.func_77978_p().func_74768_a("ID", id);
		return stack;
	}

	static ItemStack belt(int slot, ItemStack content)
	{
		// An ID of 70 plus the slot keeps belts in different slots distinct.
		ItemStack belt = tagged(DartItem.forceBelt, 70 + slot);
		ItemInventory inv = new ItemInventory(8, belt);
		// The content goes into belt slot 2, and save() is called before give() copies the belt
		// for the server.
		inv.func_70299_a(2, content);
		inv.save();
		return give(slot, belt);
	}

	static void release(String key)
	{
		for (KeyBinding kb : KeyBinding.field_74516_a)
		{
			if (kb.field_74515_c.equals(key))
			{
				// Holds the key down for one tick and up for the next, so the handlers see a full
				// press followed by a release.
				KeyBinding.func_74510_a(kb.field_74512_d, true);
				Host.tick(1);
				KeyBinding.func_74510_a(kb.field_74512_d, false);
				Host.tick(1);
			}
		}
	}

	@Test
	public void clipboardKeyOpensTheOneTaggedClipboard()
	{
		give(0, tagged(DartItem.clipboard, 5));
		release("Clipboard");
		assertTrue(mc.field_71462_r instanceof GuiClipboard);

		belt(1, new ItemStack(DartItem.enderPack));
		release("Force Belt");
		// With the clipboard screen already open, the belt key leaves that screen in place.
		assertTrue(mc.field_71462_r instanceof GuiClipboard);

		clear();
		give(0, tagged(DartItem.clipboard, 5));
		give(1, tagged(DartItem.clipboard, 6));
		release("Clipboard");
		// Two clipboards with different IDs count as two matches, so no screen opens.
		assertNull(mc.field_71462_r);
	}

	@Test
	public void enderPackAndBeltKeys()
	{
		give(3, new ItemStack(DartItem.enderPack));
		release("Ender Pack");
		// An ender pack is found both in the hotbar and, in the next case, inside a belt.
		assertTrue(mc.field_71462_r instanceof GuiEnderPack);

		clear();
		belt(3, new ItemStack(DartItem.enderPack));
		release("Ender Pack");
		assertTrue(mc.field_71462_r instanceof GuiEnderPack);

		clear();
		belt(3, new ItemStack(DartItem.forceRod));
		release("Force Belt");
		assertTrue(mc.field_71462_r instanceof GuiBelt);

		clear();
		belt(3, new ItemStack(DartItem.enderPack));
		belt(4, new ItemStack(DartItem.enderPack));
		release("Ender Pack");
		// Two belts that each hold an ender pack make the match ambiguous, so nothing opens.
		assertNull(mc.field_71462_r);
	}

	@Test
	public void slotKeyUsesTheRodInThatBeltSlot()
	{
		ItemStack rod = tagged(DartItem.forceRod, 9);
		NBTTagCompound tag = rod.func_77978_p();
		// The rod carries Ender level 1, "init" set to true, and stored coordinates (100.5, 70,
		// -20.5) that a working slot key teleports the player to.
		tag.func_74766_a("upgrades", new NBTTagCompound());
		tag.func_74775_l("upgrades").func_74768_a("Ender", 1);
		tag.func_74757_a("init", true);
		tag.func_74780_a("x", 100.5);
		tag.func_74780_a("y", 70);
		tag.func_74780_a("z", -20.5);
		belt(0, rod);
		// The same rod sits in two belts, so "Slot 3" matches twice and the player must stay at x
		// 0.
		belt(1, rod);
		release("Slot 3");
		assertEquals(0, server.field_70165_t, 0.001);

		client.field_71071_by.field_70462_a[1] = null;
		server.field_71071_by.field_70462_a[1] = null;
		// The rod is in belt slot 2, and "Slot 3" reaches it while "Slot 2" does not, so the
		// numbering is one-based. With the second belt gone, "Slot 3" teleports the player to x
		// 100.5, z -20.5.
		release("Slot 2");
		assertEquals(0, server.field_70165_t, 0.001);
		release("Slot 3");
		assertEquals(100.5, server.field_70165_t, 0.001);
		assertEquals(-20.5, server.field_70161_v, 0.001);
	}

	@Test
	public void beltTooltipShowsNameAndSlotUseWithShift() throws Exception
	{
		ItemStack belt = belt(0, new ItemStack(DartItem.forceRod));
		belt.func_77978_p().func_74778_a("name", "Tools");
		// The name shows in yellow through the section-sign e format code, with no slot line while
		// shift is up.
		assertEquals(Arrays.asList("\u00a7eTools"), belt.func_82840_a(client, false));

		Robot robot = new Robot();
		// Puts the mouse over the game window before the real shift press.
		robot.mouseMove(Display.getX() + 20, Display.getY() + 20);
		robot.keyPress(KeyEvent.VK_SHIFT);
		try
		{
			// Polls for up to about one second (100 rounds of 10 ms) until LWJGL reports left
			// shift down.
			for (int i = 0; i < 100 && !Keyboard.isKeyDown(Keyboard.KEY_LSHIFT); i++)
			{
				Thread.sleep(10);
				Display.processMessages();
				Keyboard.poll();
			}
			assertTrue(Proxies.common.isShiftDown());
			// With shift held, the tooltip adds the belt's fill: one of its eight slots is used.
			assertEquals(Arrays.asList("\u00a7eTools", "1/8 slots"), belt.func_82840_a(client, false));
		}
		finally
		{
			// Releasing in finally keeps a failed assertion from leaving shift held for later
			// tests.
			robot.keyRelease(KeyEvent.VK_SHIFT);
		}
	}
}
