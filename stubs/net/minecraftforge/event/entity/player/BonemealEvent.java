// Stand-in for Forge 1.5's BonemealEvent: posted when a player uses bone meal on a block.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;
import net.minecraftforge.event.Cancelable;

@Cancelable
public class BonemealEvent extends PlayerEvent
{
	public final World world;
	public final int X;
	public final int Y;
	public final int Z;

	/**
	 * The id argument is dropped here, while Forge keeps it as the ID field.
	 */
	public BonemealEvent(EntityPlayer player, World world, int id, int x, int y, int z)
	{
		super(player);
		this.world = world;
		X = x;
		Y = y;
		Z = z;
	}
}
