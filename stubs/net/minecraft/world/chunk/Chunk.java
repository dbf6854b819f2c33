// Stand-in for Minecraft 1.5.2's Chunk (host): a 16x16 column of a world, known by its chunk coordinates.
package net.minecraft.world.chunk;

import net.minecraft.world.ChunkCoordIntPair;
import net.minecraft.world.World;

public class Chunk
{
	public World field_76637_e;
	public final int field_76635_g;
	public final int field_76647_h;

	public Chunk(World world, int x, int z)
	{
		this.field_76637_e = world;
		this.field_76635_g = x;
		this.field_76647_h = z;
	}

	public ChunkCoordIntPair func_76632_l()
	{
		return new ChunkCoordIntPair(this.field_76635_g, this.field_76647_h);
	}
}
