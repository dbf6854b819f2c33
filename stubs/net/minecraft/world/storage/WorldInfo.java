// Stand-in for Minecraft 1.5.2's WorldInfo (host): keeps the dimension the world was made for.
package net.minecraft.world.storage;

public class WorldInfo
{
	private final int dimension;

	public WorldInfo(int dimension)
	{
		this.dimension = dimension;
	}

	public int func_76076_i()
	{
		return this.dimension;
	}
}
