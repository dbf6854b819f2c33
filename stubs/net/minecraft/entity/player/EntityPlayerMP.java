// Stand-in for Minecraft 1.5.2's EntityPlayerMP (host): a player on the server.
package net.minecraft.entity.player;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;

public class EntityPlayerMP extends EntityPlayer
{
	public EntityPlayerMP(MinecraftServer server, World world, String name)
	{
		super(world, name);
	}
}
