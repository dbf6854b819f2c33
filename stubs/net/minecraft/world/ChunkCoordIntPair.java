// Stand-in for Minecraft 1.5.2's ChunkCoordIntPair (host): a chunk's x and z.
package net.minecraft.world;

public class ChunkCoordIntPair
{
	public final int field_77276_a;
	public final int field_77275_b;

	public ChunkCoordIntPair(int x, int z)
	{
		this.field_77276_a = x;
		this.field_77275_b = z;
	}

	@Override
	public boolean equals(Object o)
	{
		return o instanceof ChunkCoordIntPair && ((ChunkCoordIntPair) o).field_77276_a == this.field_77276_a && ((ChunkCoordIntPair) o).field_77275_b == this.field_77275_b;
	}

	/**
	 * Minecraft hashes x XOR z; this stub hashes x*31+z.
	 */
	@Override
	public int hashCode()
	{
		return this.field_77276_a * 31 + this.field_77275_b;
	}
}
