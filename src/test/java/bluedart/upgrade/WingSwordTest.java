/*
 * Runs a real client through Host and holds the space bar with java.awt.Robot so that LWJGL's
 * Keyboard reports it, then right-clicks a sword infused with Wing. The test expects one use to
 * spend 100 flight and set field_70181_x to 0.8. A use with field_75098_d set must spend nothing,
 * and a use with only 50 flight left must give no lift.
 */
package bluedart.upgrade;

import static org.junit.Assert.assertEquals;

import bluedart.api.DartAPI;
import bluedart.example.Host;
import bluedart.item.DartItem;
import bluedart.utils.UpgradeHelper;

import java.awt.Robot;
import java.awt.event.KeyEvent;
import java.util.ArrayList;

import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import org.junit.Assume;
import org.junit.Test;
import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.Display;

public class WingSwordTest
{
	@Test
	public void wingSwordLiftsWithSpaceHeldAndSpendsFlight() throws Exception
	{
		// Skipped on machines where LWJGL has no natives.
		Assume.assumeTrue("LWJGL natives exist for x86 only", System.getProperty("os.arch").matches("amd64|x86_64|x86|i386"));
		Host.start(true, new ArrayList<String>(), "Alice");
		EntityClientPlayerMP alice = Host.client.field_71439_g;
		ItemStack sword = UpgradeTest.infuse(Host.player(0).field_70170_p, 0, new ItemStack(DartItem.forceSword), UpgradeTest.mat(DartAPI.fum.WING, 1)).func_77946_l();
		NBTTagCompound tag = UpgradeHelper.getDartData(alice);
		tag.func_74768_a("flight", 250);
		Robot robot = new Robot();
		robot.mouseMove(Display.getX() + 20, Display.getY() + 20);
		robot.keyPress(KeyEvent.VK_SPACE);
		try
		{
			// Waits at most 100 × 10 ms for LWJGL to see the key. If it never does, the test goes
			// on and the assertions fail.
			for (int i = 0; i < 100 && !Keyboard.isKeyDown(Keyboard.KEY_SPACE); i++)
			{
				Thread.sleep(10);
				Display.processMessages();
				Keyboard.poll();
			}
			DartItem.forceSword.func_77659_a(sword, alice.field_70170_p, alice);
			assertEquals(150, tag.func_74762_e("flight"));
			assertEquals(0.8, alice.field_70181_x, 1e-6);
			alice.field_71075_bZ.field_75098_d = true;
			DartItem.forceSword.func_77659_a(sword, alice.field_70170_p, alice);
			assertEquals(150, tag.func_74762_e("flight"));
			alice.field_71075_bZ.field_75098_d = false;
			tag.func_74768_a("flight", 50);
			alice.field_70181_x = 0;
			DartItem.forceSword.func_77659_a(sword, alice.field_70170_p, alice);
			assertEquals(0, alice.field_70181_x, 0);
		}
		finally
		{
			// Released even on failure, so the key doesn't stay held on the machine.
			robot.keyRelease(KeyEvent.VK_SPACE);
		}
	}
}
