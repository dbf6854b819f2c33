// Stand-in for Minecraft 1.5.2's EntityClientPlayerMP (host): closing a screen also closes the same-named server player's container, as the close packet does.
package net.minecraft.client.entity;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;

public class EntityClientPlayerMP extends EntityPlayerSP
{
	public EntityClientPlayerMP(Minecraft mc, World world, String name)
	{
		super(mc, world, name);
	}

	public void func_71053_j()
	{
		// No close-window packet is sent in this stub; matching server players are closed directly
		// instead.
		MinecraftServer server = MinecraftServer.func_71276_C();
		if (server != null)
		{
			for (Object o : server.func_71203_ab().field_72404_b)
			{
				EntityPlayerMP player = (EntityPlayerMP)o;
				if (player.field_71092_bJ.equals(field_71092_bJ) && player.field_71070_bA != player.field_71069_bz)
				{
					player.func_71053_j();
				}
			}
		}
		field_71159_c.func_71373_a(null);
		if (field_71070_bA != field_71069_bz)
		{
			super.func_71053_j();
		}
	}
}
