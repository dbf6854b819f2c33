// Stand-in for Forge 1.5's ChunkDataEvent: posted with a chunk's saved NBT when the chunk is loaded or saved.
package net.minecraftforge.event.world;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.chunk.Chunk;

public class ChunkDataEvent extends WorldEvent
{
	private final Chunk chunk;
	private final NBTTagCompound data;

	public ChunkDataEvent(Chunk chunk, NBTTagCompound data)
	{
		super(chunk.field_76637_e);
		this.chunk = chunk;
		this.data = data;
	}

	public Chunk getChunk()
	{
		return chunk;
	}

	public NBTTagCompound getData()
	{
		return data;
	}

	public static class Load extends ChunkDataEvent
	{
		public Load(Chunk chunk, NBTTagCompound data)
		{
			super(chunk, data);
		}
	}

	public static class Save extends ChunkDataEvent
	{
		public Save(Chunk chunk, NBTTagCompound data)
		{
			super(chunk, data);
		}
	}
}
