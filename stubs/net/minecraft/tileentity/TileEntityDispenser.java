// Stand-in for Minecraft 1.5.2's TileEntityDispenser (host): a dispenser tile; the mod only names its class.
package net.minecraft.tileentity;

public class TileEntityDispenser extends TileEntity
{
}
