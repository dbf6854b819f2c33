/*
 * Exercises the force engine and the chunk ore regeneration on a server that Host starts once with
 * the player Alice, keeping world 0 of it in the static world. The engine test walks one engine at
 * 2, 1, 2 through its facing, fuel, a full store, its GUI, an NBT round trip and its drop, and
 * each step relies on the state the one before left. The regen test posts chunk save and load
 * events straight to the Forge bus and reads RegenTicker.toLoad. Config.regenOre and toLoad are
 * static, so the test sets and clears them itself before relying on them.
 */
package bluedart.machine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import bluedart.DartCraft;
import bluedart.block.DartBlock;
import bluedart.core.Config;
import bluedart.core.RegenTicker;
import bluedart.example.Host;
import bluedart.gui.ContainerForceEngine;
import bluedart.item.DartItem;
import bluedart.tile.TileEntityForceEngine;
import bluedart.tile.TileForceFrame;

import java.util.Arrays;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.ChunkCoordIntPair;
import net.minecraft.world.World;
import net.minecraft.world.chunk.Chunk;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.ChunkDataEvent;

import org.junit.BeforeClass;
import org.junit.Test;

public class MachineTest
{
	static World world;

	@BeforeClass
	public static void start() throws Exception
	{
		Host.start(false, Arrays.<String>asList(), "Alice");
		world = Host.server.field_71305_c[0];
	}

	@Test
	public void engineBurnsFuelCyclesAndOpensGui()
	{
		EntityPlayer alice = Host.player("Alice");
		world.func_72832_d(2, 1, 2, DartBlock.forceEngine.field_71990_ca, 0, 3);
		alice.field_70177_z = 90;
		// The facing comes from the player state set just above, and the assert expects side 4,
		// the -X side.
		DartBlock.forceEngine.func_71860_a(world, 2, 1, 2, alice, null);
		TileEntityForceEngine engine = (TileEntityForceEngine) world.func_72796_p(2, 1, 2);
		assertEquals("looking west, the piston faces -X", 4, engine.getFacing());

		engine.func_70299_a(0, new ItemStack(Item.field_77702_n));
		Host.tick(2);
		assertFalse("a diamond is no fuel", engine.isActive);
		// A stack the engine rejects as fuel stays in slot 0 untouched, with its count still 1.
		assertEquals(1, engine.func_70301_a(0).field_77994_a);

		engine.func_70299_a(0, new ItemStack(DartItem.liquidForce, 2));
		Host.tick(5);
		assertTrue(engine.isActive);
		assertNull("both items taken", engine.func_70301_a(0));
		// The test expects two items to give 2000 fuel between them and one fuel to burn per tick,
		// so five ticks leave 1995 and store 5 × ENERGY_PER_FUEL.
		assertEquals(2000 - 5, engine.fuel, 0.001);
		assertEquals(5 * TileEntityForceEngine.ENERGY_PER_FUEL, engine.stored, 0.001);
		assertTrue(engine.isCycling && engine.getCycleProgress() > 0 && engine.getCycleProgress() < 1);

		// One below the cap, so the first ticks fill the store. Fuel is sampled after three ticks,
		// once the shutdown has happened, and must not move in the next three, while stored must
		// stop exactly at MAX_STORED rather than overshoot.
		engine.stored = TileEntityForceEngine.MAX_STORED - 1;
		Host.tick(3);
		float fuel = engine.fuel;
		Host.tick(3);
		assertTrue("a full store shuts it down", engine.shutdown && !engine.isActive);
		assertEquals(fuel, engine.fuel, 0);
		assertEquals(TileEntityForceEngine.MAX_STORED, engine.stored, 0);

		assertTrue(DartBlock.forceEngine.func_71903_a(world, 2, 1, 2, alice, 1, 0, 0, 0));
		assertTrue(alice.field_71070_bA instanceof ContainerForceEngine);
		// One engine slot plus the player's 36 inventory slots.
		assertEquals(1 + 36, alice.field_71070_bA.field_75151_b.size());
		assertSame(engine, ((ContainerForceEngine) alice.field_71070_bA).engine);
		alice.func_71053_j();

		// A fresh item in slot 0 gives both the NBT copy and the later drop something to show.
		engine.func_70299_a(0, new ItemStack(DartItem.liquidForce));
		TileEntityForceEngine loaded = (TileEntityForceEngine) saveAndLoad(engine);
		assertTrue(loaded.fuel == engine.fuel && loaded.stored == engine.stored && loaded.getFacing() == 4);
		assertEquals(DartItem.liquidForce, loaded.func_70301_a(0).func_77973_b());
		TileForceFrame frame = new TileForceFrame();
		frame.setFacing(4);
		frame.setColor(7);
		frame = (TileForceFrame) saveAndLoad(frame);
		assertTrue(frame.facing == 4 && frame.color == 7);
		// The entity count is taken before the block goes, so the first entity past it must be the
		// spilled slot 0 item.
		int entities = world.field_72996_f.size();
		world.func_94571_i(2, 1, 2);
		assertEquals(DartItem.liquidForce, ((EntityItem) world.field_72996_f.get(entities)).func_92059_d().func_77973_b());
	}

	/**
	 * Writes the tile into a fresh compound and builds a tile back from it, so assertions on the
	 * result see only what the tag carried. Callers cast the result back to the class they passed
	 * in.
	 */
	static TileEntity saveAndLoad(TileEntity tile)
	{
		NBTTagCompound tag = new NBTTagCompound();
		tile.func_70310_b(tag);
		return TileEntity.func_70317_c(tag);
	}

	private static boolean hasOreFlag(NBTTagCompound data)
	{
		// True when the powerOre flag under the DartCraft compound of the chunk tag is set.
		return data.func_74775_l("DartCraft").func_74767_n("powerOre");
	}

	/**
	 * With flagged set, a Save event runs first on the same tag, so the mod writes its flag before
	 * the Load event reads it. Without it, the Load sees an empty tag, like a chunk that was never
	 * saved with the flag. Each call uses a new Chunk at chunkX, 0.
	 */
	private static NBTTagCompound load(int chunkX, boolean flagged)
	{
		NBTTagCompound data = new NBTTagCompound();
		if (flagged)
			MinecraftForge.EVENT_BUS.post(new ChunkDataEvent.Save(new Chunk(world, chunkX, 0), data));
		MinecraftForge.EVENT_BUS.post(new ChunkDataEvent.Load(new Chunk(world, chunkX, 0), data));
		return data;
	}

	@Test
	public void regenQueuesEveryTenthChunkAndPlacesOre()
	{
		Config.regenOre = true;
		RegenTicker.toLoad.clear();
		// Twenty unflagged loads: the counter queues every tenth, which is chunks 9 and 19.
		for (int i = 0; i < 20; i++)
			load(i, false);
		List<ChunkCoordIntPair> queued = RegenTicker.toLoad.get(0);
		assertEquals(Arrays.asList(new ChunkCoordIntPair(9, 0), new ChunkCoordIntPair(19, 0)), queued);
		// Flagged loads must add nothing to the queue, and the size check below relies on that.
		for (int i = 20; i < 30; i++)
			assertTrue("saved with regenOre on", hasOreFlag(load(i, true)));
		// With regen off, unflagged loads queue nothing and saves write no flag.
		Config.regenOre = false;
		for (int i = 30; i < 40; i++)
			load(i, false);
		assertEquals("flagged chunks and regenOre off queue nothing", 2, queued.size());
		assertFalse(hasOreFlag(load(40, true)));
		Config.regenOre = true;
		// The test expects chunk 41 to be queued as soon as regen is back on, appended at index 2.
		load(41, false);
		assertEquals(new ChunkCoordIntPair(41, 0), queued.get(2));
		// Loaded first and saved afterwards on one tag. Chunk 42 follows the queued 41, so the
		// counter passes it over, and the save must then leave it unflagged.
		Chunk skipped = new Chunk(world, 42, 0);
		NBTTagCompound data = new NBTTagCompound();
		MinecraftForge.EVENT_BUS.post(new ChunkDataEvent.Load(skipped, data));
		MinecraftForge.EVENT_BUS.post(new ChunkDataEvent.Save(skipped, data));
		assertFalse("skipped by the counter, saved unflagged", hasOreFlag(data));

		// Chunk 9 is stone below y 70, chunk 19 air.
		int stone = Block.field_71981_t.field_71990_ca;
		// Chunk 9 starts at x 9 × 16 = 144, and chunk 19 (x 304 to 319) is left empty.
		for (int x = 144; x < 160; x++)
			for (int z = 0; z < 16; z++)
				for (int y = 1; y < 70; y++)
					world.func_72832_d(x, y, z, stone, 0, 2);
		// One tick must drain both queued chunks.
		Host.tick(1);
		assertTrue(queued.isEmpty());
		int ore = 0;
		// The scan covers x 140 to 323 and z -4 to 19, which is both chunks plus a four-block
		// margin. Ore that spills out of chunk 9 or lands in chunk 19's air is caught.
		for (int x = 140; x < 324; x++)
			for (int z = -4; z < 20; z++)
				for (int y = 0; y < 80; y++)
					if (world.func_72798_a(x, y, z) == DartBlock.powerOre.field_71990_ca)
					{
						assertTrue("ore only in chunk 9's stone", x >= 144 && x < 160 && z >= 0 && z < 16);
						ore++;
					}
		assertTrue(ore > 0);
	}
}
