/*
 * Provides BuildCraft triggers: none for pipes, and for blocks next to a TileEntityForceInfuser an
 * empty list. Every other neighbor, or a null block or tile, gets null.
 */
package bluedart.integration;

import bluedart.tile.TileEntityForceInfuser;

import buildcraft.api.gates.ITriggerProvider;
import buildcraft.api.transport.IPipe;

import java.util.LinkedList;

import net.minecraft.block.Block;
import net.minecraft.tileentity.TileEntity;

public class TriggerHandler implements ITriggerProvider
{
  @Override
  public LinkedList getPipeTriggers(IPipe pipe)
  {
    return null;
  }
  
  public LinkedList getNeighborTriggers(Block block, TileEntity tile)
  {    
    if((block == null) || (tile == null))
      return null;
    if(tile instanceof TileEntityForceInfuser)
    {
      System.out.println("Checking custom logic.");
      // An empty list here, against null for other tiles, marks infuser neighbors.
      LinkedList triggers = new LinkedList();
      return triggers;
    }
    return null;
  }
}
