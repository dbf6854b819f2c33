/*
 * Adds power ore to chunks queued in toLoad, keyed by dimension id. At each server tick end, every
 * queued chunk of a loaded dimension gets generateOre and that dimension's list is emptied; the
 * map itself is filled elsewhere.
 */
package bluedart.core;

import bluedart.block.DartBlock;

import cpw.mods.fml.common.ITickHandler;
import cpw.mods.fml.common.TickType;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.world.ChunkCoordIntPair;
import net.minecraft.world.World;
import net.minecraftforge.common.DimensionManager;

public class RegenTicker implements ITickHandler
{
	public static HashMap<Integer, ArrayList<ChunkCoordIntPair>> toLoad = new HashMap<Integer, ArrayList<ChunkCoordIntPair>>();

	@Override
	public void tickStart(EnumSet<TickType> type, Object... tickData)
	{
	}

	@Override
	public void tickEnd(EnumSet<TickType> type, Object... tickData)
	{
		for (Integer dim : toLoad.keySet())
		{
			World world = DimensionManager.getWorld(dim);
			ArrayList<ChunkCoordIntPair> chunks = toLoad.get(dim);
			// A dimension with no loaded world keeps its queue for a later tick.
			if (world == null || chunks == null)
				continue;
			for (ChunkCoordIntPair chunk : chunks)
				generateOre(world, chunk.field_77276_a, chunk.field_77275_b);
			// Emptied rather than removed, so the dimension's entry stays in the map.
			chunks.clear();
		}
	}

	// Eight veins of 2 to 6 steps a chunk, each starting below y 64, kept inside the chunk; only stone is replaced.
	public static void generateOre(World world, int chunkX, int chunkZ)
	{
		// The world's own Random, so placement shares its sequence with the world's other draws.
		Random rand = world.field_73012_v;
		for (int vein = 0; vein < 8; vein++)
		{
			int x = chunkX * 16 + rand.nextInt(16);
			// nextInt(63) gives 0..62, so veins start at y 1 to 63.
			int y = 1 + rand.nextInt(63);
			int z = chunkZ * 16 + rand.nextInt(16);
			int size = 2 + rand.nextInt(5);
			for (int i = 0; i < size; i++)
			{
				if (world.func_72798_a(x, y, z) == Block.field_71981_t.field_71990_ca)
					world.func_72832_d(x, y, z, DartBlock.powerOre.field_71990_ca, 0, 2);
				// Each step moves every axis by -1, 0 or +1; x and z are clamped to the chunk, so
				// chunkX 2 keeps x in 32..47, while y has only a floor of 1.
				x = Math.max(chunkX * 16, Math.min(chunkX * 16 + 15, x + rand.nextInt(3) - 1));
				y = Math.max(1, y + rand.nextInt(3) - 1);
				z = Math.max(chunkZ * 16, Math.min(chunkZ * 16 + 15, z + rand.nextInt(3) - 1));
			}
		}
	}

	@Override
	public EnumSet<TickType> ticks()
	{
		return EnumSet.of(TickType.SERVER);
	}

	@Override
	public String getLabel()
	{
		return "dartRegen";
	}
}
