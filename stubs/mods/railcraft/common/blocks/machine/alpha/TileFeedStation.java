// Stand-in for a Railcraft tile that DartCraft names.
package mods.railcraft.common.blocks.machine.alpha;

public class TileFeedStation extends net.minecraft.tileentity.TileEntity
{
}
