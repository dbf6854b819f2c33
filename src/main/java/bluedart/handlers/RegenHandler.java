package bluedart.handlers;

import bluedart.core.Config;
import bluedart.core.RegenTicker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.ChunkCoordIntPair;
import net.minecraft.world.chunk.Chunk;
import net.minecraftforge.event.ForgeSubscribe;
import net.minecraftforge.event.world.ChunkDataEvent;

public class RegenHandler
{
	int tickDelay;
	// Loaded chunks the counter passed over; they are saved unflagged so a later load can queue them.
	Set<Chunk> skipped = Collections.newSetFromMap(new WeakHashMap<Chunk, Boolean>());
	@ForgeSubscribe
	public void loadChunk(ChunkDataEvent.Load e)
	{
		// tickDelay counts load events, so at most every tenth qualifying load is queued.
		tickDelay++;
		int dimID = e.world.field_73011_w.field_76574_g;
		ChunkCoordIntPair chunk = e.getChunk().func_76632_l();

		// Chunks already saved with powerOre true are never queued again. Saving with regenOre off
		// leaves the chunk eligible.
		if (Config.regenOre && tickDelay >= 10 && !e.getData().func_74775_l("DartCraft").func_74767_n("powerOre"))
		{
			ArrayList chunks;
			chunks = RegenTicker.toLoad.get(new Integer(dimID));
			if (chunks == null)
			{
				RegenTicker.toLoad.put(dimID, new ArrayList());

				chunks = RegenTicker.toLoad.get(new Integer(dimID));
			}
			if (chunks != null)
			{
				chunks.add(chunk);
				RegenTicker.toLoad.put(dimID, chunks);
			}
			tickDelay = 0;
		}
		else if (Config.regenOre && !e.getData().func_74775_l("DartCraft").func_74767_n("powerOre"))
		{
			skipped.add(e.getChunk());
		}
	}
	@ForgeSubscribe
	public void saveChunk(ChunkDataEvent.Save e)
	{
		// Once a chunk's flag is true it is kept. Otherwise it is overwritten with the current
		// Config.regenOre value, false for a chunk the counter skipped.
		if(!e.getData().func_74775_l("DartCraft").func_74767_n("powerOre"))
		{
			NBTTagCompound comp = new NBTTagCompound();
			comp.func_74757_a("powerOre", Config.regenOre && !skipped.contains(e.getChunk()));
			e.getData().func_74766_a("DartCraft", comp);
		}
	}
}
