// Stand-in for Forge 1.5's DimensionManager: finds the running server's world of a dimension.
package net.minecraftforge.common;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

public class DimensionManager
{
	public static World getWorld(int dimension)
	{
		MinecraftServer server = MinecraftServer.func_71276_C();
		if (server != null && server.field_71305_c != null)
		{
			for (WorldServer world : server.field_71305_c)
			{
				if (world != null && world.field_73011_w.field_76574_g == dimension)
				{
					return world;
				}
			}
		}
		return null;
	}
}
