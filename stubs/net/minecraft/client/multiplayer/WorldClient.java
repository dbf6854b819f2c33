// Stand-in for Minecraft 1.5.2's WorldClient (host): a World with isRemote set.
package net.minecraft.client.multiplayer;

import net.minecraft.world.World;

public class WorldClient extends World
{
	public WorldClient(int dimension)
	{
		super(dimension, true);
	}
}
