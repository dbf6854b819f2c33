// Stand-in for Minecraft 1.5.2's TileEntityFurnace (host): a furnace tile; the mod only names its class.
package net.minecraft.tileentity;

public class TileEntityFurnace extends TileEntity
{
}
