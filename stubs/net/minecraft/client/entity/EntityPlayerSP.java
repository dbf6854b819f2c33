// Stand-in for Minecraft 1.5.2's EntityPlayerSP (host): the client-side player, named at creation.
package net.minecraft.client.entity;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class EntityPlayerSP extends EntityPlayer
{
	public Minecraft field_71159_c;

	/**
	 * Takes a bare name where Minecraft takes a Session.
	 */
	public EntityPlayerSP(Minecraft mc, World world, String name)
	{
		super(world, name);
		field_71159_c = mc;
	}
}
