/*
 * Opens every DartCraft GUI id from 0 to 14 on a live client and server, checks that each one
 * appears, and draws a frame of it. It also tests the NEI overlay handler on the clipboard screen.
 * Items with "ID" 7 go into the hotbar of both sides, and each player's "toOpen" is set to 7
 * before a screen is opened. Container GUIs are opened through the server player, and the client
 * screen's slot count must match the server container. The rest are opened directly on the client.
 * A fresh tile entity is placed at (5, 64, 5) for each id.
 */
package bluedart.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import bluedart.DartCraft;
import bluedart.example.Host;
import bluedart.gui.GuiClipboard;
import bluedart.item.DartItem;
import bluedart.tile.TileEntityForceEngine;
import bluedart.tile.TileEntityForceInfuser;
import bluedart.tile.TileForceFrame;
import bluedart.utils.UpgradeHelper;

import codechicken.nei.PositionedStack;
import codechicken.nei.api.API;
import codechicken.nei.api.IOverlayHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

import org.junit.Assume;
import org.junit.BeforeClass;
import org.junit.Test;
import org.lwjgl.opengl.Display;

public class ScreensTest
{
	static Minecraft mc;
	static EntityClientPlayerMP client;
	static EntityPlayerMP server;

	@BeforeClass
	public static void start() throws Exception
	{
		Assume.assumeTrue("LWJGL natives exist for x86 only", System.getProperty("os.arch").matches("amd64|x86_64|x86|i386"));
		Host.start(true, Arrays.asList("NotEnoughItems"), "Alice");
		mc = Host.client;
		client = mc.field_71439_g;
		server = Host.player("Alice");
		// One tick lets the newly joined client settle before the tests start.
		Host.tick(1);
	}

	/** A stack with "ID" 7 and the given "size", in a hotbar slot of both sides' Alice. */
	static void give(int slot, Item item, int size)
	{
		ItemStack stack = new ItemStack(item);
		stack.func_77982_d(new NBTTagCompound());
		stack.func_77978_p().func_74768_a("ID", 7);
		// "size" becomes the item's inventory size. Hotbar slot 5 gets 4, while slots 0 to 4 get 0
		// or 8 depending on the item.
		stack.func_77978_p().func_74768_a("size", size);
		client.field_71071_by.field_70462_a[slot] = stack;
		server.field_71071_by.field_70462_a[slot] = stack.func_77946_l();
	}

	/** Opens the GUI as the server does (container ids) or as the client does, and draws one frame. */
	static void open(int id)
	{
		for (EntityPlayer player : new EntityPlayer[] {client, server})
		{
			// "toOpen" of 7 matches the "ID" that give() writes. Slot 5 is selected as the held
			// item for ids that need one.
			UpgradeHelper.getDartData(player).func_74768_a("toOpen", 7);
			player.field_71071_by.field_70461_c = 5;
		}
		// Ids 2, 3, 8, 10 and 13 open from the client; every other id opens from the server, where
		// the screen must be a GuiContainer.
		EntityPlayer opener = Arrays.asList(2, 3, 8, 10, 13).contains(id) ? client : server;
		opener.openGui(DartCraft.instance, id, opener.field_70170_p, 5, 64, 5);
		assertNotNull("GUI " + id, mc.field_71462_r);
		if (opener == server)
		{
			// Equal slot counts on both sides show that the server container and the client GUI
			// were built for the same inventory.
			assertEquals("GUI " + id, server.field_71070_bA.field_75151_b.size(), ((GuiContainer)mc.field_71462_r).field_74193_d.field_75151_b.size());
		}
		// Draws with the mouse at (10, 10) and partial tick 0, then pushes the frame to the
		// display.
		mc.field_71462_r.func_73863_a(10, 10, 0);
		Display.update();
	}

	@Test
	public void neiRecipeOverlaysTheOpenClipboard()
	{
		give(0, DartItem.clipboard, 0);
		open(0);
		GuiClipboard gui = (GuiClipboard)mc.field_71462_r;
		final List<List<PositionedStack>> recipes = new ArrayList<List<PositionedStack>>();
		// Recipe 0 holds a single gem at (25, 6); recipe 1 is empty.
		recipes.add(new ArrayList<PositionedStack>(Arrays.asList(new PositionedStack(new ItemStack(DartItem.gemForce), 25, 6))));
		recipes.add(new ArrayList<PositionedStack>());
		IOverlayHandler handler = API.getOverlayHandler(GuiClipboard.class, "crafting");
		// The lambda supplies the ingredient list for a recipe index. Overlaying recipe 0 stores
		// that exact list as gui.overlay.
		handler.overlayRecipe(gui, index -> (ArrayList<PositionedStack>)recipes.get(index), 0, false);
		assertSame(recipes.get(0), gui.overlay);
		gui.func_73863_a(10, 10, 0);
		handler.overlayRecipe(gui, index -> (ArrayList<PositionedStack>)recipes.get(index), 1, false);
		// Overlaying the empty recipe leaves the earlier overlay in place.
		assertSame(recipes.get(0), gui.overlay);
		client.func_71053_j();
	}

	@Test
	public void everyGuiOpensOnTheClientAndDraws()
	{
		give(0, DartItem.clipboard, 0);
		give(1, DartItem.forcePack, 8);
		give(2, DartItem.memberCard, 0);
		give(3, DartItem.lootBag, 8);
		give(4, DartItem.forceBelt, 0);
		// Indexed by GUI id. Where the entry is null, slot 5 keeps the previous id's item; id 4,
		// for example, still holds the fortune from id 3.
		Item[] held = new Item[15];
		held[2] = DartItem.forcePack;
		held[3] = DartItem.fortune;
		held[6] = DartItem.forceCap;
		held[8] = DartItem.forceRod;
		held[10] = DartItem.forceBelt;
		held[13] = DartItem.memberCard;
		for (int id = 0; id < 15; id++)
		{
			if (held[id] != null)
				give(5, held[id], 4);
			for (World world : new World[] {server.field_70170_p, mc.field_71441_e})
				world.func_72837_a(5, 64, 5, id == 5 ? new TileEntityForceInfuser() : id == 7 ? new TileEntityForceEngine() : new TileForceFrame());
			open(id);
			// The screen is closed before the next id, so each open starts with no screen showing.
			client.func_71053_j();
		}
	}
}
