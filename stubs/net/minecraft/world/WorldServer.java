// Stand-in for Minecraft 1.5.2's WorldServer (host): a server-side World that knows its MinecraftServer.
package net.minecraft.world;

import net.minecraft.server.MinecraftServer;

public class WorldServer extends World
{
	private final MinecraftServer server;

	public WorldServer(MinecraftServer server, int dimension)
	{
		super(dimension, false);
		this.server = server;
	}

	public MinecraftServer func_73046_m()
	{
		return this.server;
	}
}
