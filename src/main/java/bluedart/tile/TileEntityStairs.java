package bluedart.tile;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;

public class TileEntityStairs extends TileEntity
{
	/**
	 * Sends this tile's state to the players around (packet 30).
	 */
	public void sendUpdate()
	{
		throw new UnsupportedOperationException("issue 7: stair state to the players around");
	}

	/**
	 * Takes what a player's packet 30 carried.
	 */
	public void receiveUpdate(EntityPlayer player, int dimID)
	{
		throw new UnsupportedOperationException("issue 7: stair state from a player");
	}
}
