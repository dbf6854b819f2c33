/*
 * Answers the gate action query for a neighbouring block and tile: every path returns null, and it
 * prints a message only when the tile is a TileEntityForceInfuser.
 */
package bluedart.handlers;

import bluedart.tile.TileEntityForceInfuser;

import buildcraft.api.gates.IActionProvider;

import java.util.LinkedList;

import net.minecraft.block.Block;
import net.minecraft.tileentity.TileEntity;

public class ActionProvider implements IActionProvider {
	public LinkedList getNeighborActions(Block block, TileEntity tile)
	{
		if (block == null || tile == null) return null;
		if (tile instanceof TileEntityForceInfuser)
		{
			System.out.println("Checking custom logic.");
		}
		return null;
	}
}
