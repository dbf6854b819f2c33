// Stand-in for an IC2 tile that DartCraft names.
package ic2.core.block.machine.tileentity;

public class TileEntityTerra extends net.minecraft.tileentity.TileEntity
{
}
