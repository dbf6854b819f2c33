/*
 * Checks that machine tiles and effect packets agree between a server world and a client world in
 * one host, which starts only on x86, where a client can run. Each tile test places a block at the
 * same spot in both worlds and then compares the server's tile with the client's after ticks,
 * packets or screen clicks. Effect packets are checked by swapping the client player's world for
 * one that counts particle calls, and by requiring that nothing reaches standard error.
 */
package bluedart.machine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import bluedart.block.DartBlock;
import bluedart.core.network.DartPacket;
import bluedart.core.network.FXEnderPacket;
import bluedart.core.network.FXPacket;
import bluedart.core.network.PacketDimCoords;
import bluedart.core.network.PacketLocation;
import bluedart.core.network.TreeFXPacket;
import bluedart.example.Host;
import bluedart.gui.GuiEngine;
import bluedart.gui.GuiFrame;
import bluedart.item.DartItem;
import bluedart.tile.TileEntityForceEngine;
import bluedart.tile.TileEntityStairs;
import bluedart.tile.TileForceFrame;

import cpw.mods.fml.common.network.PacketDispatcher;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import org.junit.Assume;
import org.junit.BeforeClass;
import org.junit.Test;

public class MachineClientTest
{
	/**
	 * Server dimension 0 and the client world; the effect test swaps the client player's world and
	 * then puts this one back.
	 */
	static World server;
	static World client;
	static EntityPlayer alice;

	@BeforeClass
	public static void start() throws Exception
	{
		Assume.assumeTrue("LWJGL natives exist for x86 only", System.getProperty("os.arch").matches("amd64|x86_64|x86|i386"));
		Host.start(true, Arrays.<String>asList(), "Alice");
		server = Host.server.field_71305_c[0];
		client = Host.client.field_71441_e;
		alice = Host.player("Alice");
	}

	/** Places the block on both sides and returns the server's tile and the client's. */
	private static TileEntity[] place(Block block, int x)
	{
		// Placing in each world separately gives both a tile at x,1,2, so their states can be
		// compared directly.
		server.func_72832_d(x, 1, 2, block.field_71990_ca, 0, 3);
		client.func_72832_d(x, 1, 2, block.field_71990_ca, 0, 3);
		return new TileEntity[] { server.func_72796_p(x, 1, 2), client.func_72796_p(x, 1, 2) };
	}

	@Test
	public void enginePacketBringsClientEngineToServerState()
	{
		TileEntity[] tiles = place(DartBlock.forceEngine, 2);
		TileEntityForceEngine engine = (TileEntityForceEngine) tiles[0];
		TileEntityForceEngine seen = (TileEntityForceEngine) tiles[1];
		// Facing 5 and one liquid item in slot 0 are set on the server only. Four ticks later the
		// client copy must show the engine running, with the same fuel, store and facing.
		engine.facing = 5;
		engine.func_70299_a(0, new ItemStack(DartItem.liquidForce));
		Host.tick(4);
		assertTrue(seen.isActive && seen.isCycling && !seen.shutdown);
		assertEquals(5, seen.getFacing());
		assertEquals(engine.fuel, seen.fuel, 0);
		assertEquals(engine.stored, seen.stored, 0);
		assertTrue(seen.getCycleProgress() > 0);

		// Activating the block on the server opens the engine screen on the client; drawing it
		// once shows it renders.
		DartBlock.forceEngine.func_71903_a(server, 2, 1, 2, alice, 1, 0, 0, 0);
		assertTrue(Host.client.field_71462_r instanceof GuiEngine);
		Host.client.field_71462_r.func_73863_a(0, 0, 0);
		Host.client.field_71439_g.func_71053_j();
	}

	/**
	 * Clicks just inside the button's top-left corner, redraws, and checks the label: index 0 is
	 * the facing button and 1 the colour button.
	 */
	private static void click(GuiScreen gui, int index) throws Exception
	{
		Field buttons = GuiScreen.class.getDeclaredField("field_73887_h");
		buttons.setAccessible(true);
		GuiButton button = (GuiButton) ((List) buttons.get(gui)).get(index);
		Method clicked = GuiScreen.class.getDeclaredMethod("func_73864_a", int.class, int.class, int.class);
		clicked.setAccessible(true);
		clicked.invoke(gui, button.field_73746_c + 1, button.field_73743_d + 1, 0);
		gui.func_73863_a(0, 0, 0);
		assertTrue(button.field_73744_e.startsWith(index == 0 ? "Facing: " : "Colour: "));
	}

	@Test
	public void frameScreenReadsAndSetsServerFrame() throws Exception
	{
		TileEntity[] tiles = place(DartBlock.forceFrame, 4);
		TileForceFrame frame = (TileForceFrame) tiles[0];
		TileForceFrame seen = (TileForceFrame) tiles[1];
		frame.setFacing(2);
		frame.setColor(15);
		DartBlock.forceFrame.func_71903_a(server, 4, 1, 2, alice, 1, 0, 0, 0);
		GuiScreen gui = Host.client.field_71462_r;
		assertTrue(gui instanceof GuiFrame);
		// Opening must also bring the frame's facing 2 and colour 15 over to the client copy.
		assertEquals("packet 36 answered on opening", 2, seen.facing);
		assertEquals(15, seen.color);
		// One click on each button moves the server frame to facing 3 and colour 0.
		click(gui, 0);
		click(gui, 1);
		assertEquals(3, frame.facing);
		assertEquals(0, frame.color);
		Host.client.field_71439_g.func_71053_j();
		// Resetting the client copy and opening again shows the client takes its values from the
		// server when the screen opens.
		seen.setFacing(0);
		DartBlock.forceFrame.func_71903_a(server, 4, 1, 2, alice, 1, 0, 0, 0);
		assertEquals(3, seen.facing);
		assertEquals(0, seen.color);
		Host.client.field_71439_g.func_71053_j();
	}

	@Test
	public void stairPacketsLeaveBothSidesAlike()
	{
		TileEntity[] tiles = place(DartBlock.forceStairs, 6);
		TileEntityStairs stairs = (TileEntityStairs) tiles[0];
		TileEntityStairs seen = (TileEntityStairs) tiles[1];
		// dimID set on the server reaches the client after one tick; a client-side sendUpdate
		// pushes -1 back, and a packet 30 sent to the server sets 4 on both sides.
		stairs.dimID = 7;
		Host.tick(1);
		assertEquals("the client's packet 31 is answered with 30", 7, seen.dimID);
		seen.dimID = -1;
		seen.sendUpdate();
		assertEquals(-1, stairs.dimID);
		PacketDispatcher.sendPacketToServer(new PacketDimCoords(30, 6, 1, 2, 4).getPacket());
		assertEquals(4, stairs.dimID);
		assertEquals("the server passes a player's 30 on", 4, seen.dimID);
	}

	/**
	 * Overrides func_72869_a to count its calls rather than act on them, so a test can tell how
	 * many particle calls each packet made.
	 */
	static class CountingWorld extends WorldClient
	{
		int particles;

		CountingWorld()
		{
			super(0);
		}

		@Override
		public void func_72869_a(String particle, double x, double y, double z, double vx, double vy, double vz)
		{
			this.particles++;
		}
	}

	@Test
	public void effectPacketsRunOnTheClientWorld()
	{
		// The client player is moved into the counting world and standard error is captured; the
		// finally block restores both even when an assertion fails.
		CountingWorld world = new CountingWorld();
		EntityPlayer player = Host.client.field_71439_g;
		PrintStream err = System.err;
		ByteArrayOutputStream errors = new ByteArrayOutputStream();
		player.field_70170_p = world;
		System.setErr(new PrintStream(errors));
		try
		{
			// Pairs of effect packet type and the number of particle calls that packet must cause
			// when sent to the player.
			Object[][] toClient = { { 6, 32 }, { 15, 16 }, { 16, 8 }, { 17, 8 }, { 19, 3 }, { 20, 32 }, { 21, 32 }, { 26, 0 }, { 27, 16 }, { 42, 2 }, { 44, 8 } };
			for (Object[] sent : toClient)
				expect(world, new FXPacket((Integer) sent[0], 1, 1, 1), false, (Integer) sent[1]);
			expect(world, new FXEnderPacket(1, 1, 1, 5, 1, 5, 128), false, 128);
			// A tree effect with 3 must make 3 times 16, or 48, calls.
			expect(world, new TreeFXPacket(1, 1, 1, 3), false, 3 * 16);
			// Sent to the server, these must still produce calls on the client: 16 for type 8,
			// none for 24 and 25, and a location packet gives 8 at x 1 but none at x 40.
			expect(world, new FXPacket(8, 1, 1, 1), true, 16);
			expect(world, new FXPacket(24, 1, 1, 1), true, 0);
			expect(world, new FXPacket(25, 1, 1, 1), true, 0);
			expect(world, new PacketLocation(43, 1, 1, 1, 0), true, 8);
			expect(world, new PacketLocation(43, 40, 1, 1, 0), true, 0);
		}
		finally
		{
			player.field_70170_p = client;
			System.setErr(err);
		}
		// Nothing may have been written to standard error while the packets ran.
		assertEquals("", errors.toString());
	}

	private static void expect(CountingWorld world, DartPacket packet, boolean toServer, int particles)
	{
		// The counter is reset for each packet, and every expected call must happen before the
		// send returns.
		world.particles = 0;
		if (toServer)
			PacketDispatcher.sendPacketToServer(packet.getPacket());
		else
			PacketDispatcher.sendPacketToPlayer(packet.getPacket(), alice);
		assertEquals("packet " + packet.id, particles, world.particles);
	}
}
