// Stand-in for BuildCraft's gate action provider interface (another mod).
package buildcraft.api.gates;

import java.util.LinkedList;

import net.minecraft.block.Block;
import net.minecraft.tileentity.TileEntity;

public interface IActionProvider
{
	LinkedList getNeighborActions(Block block, TileEntity tile);
}
