// Stand-in for an IC2 tile that DartCraft names.
package ic2.core.block.wiring;

public class TileEntityElectricBatBox extends net.minecraft.tileentity.TileEntity
{
}
