// Stand-in for a Railcraft tile that DartCraft names.
package mods.railcraft.common.blocks.machine.gamma;

public class TileEnergyLoader extends net.minecraft.tileentity.TileEntity
{
}
