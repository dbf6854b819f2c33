// Stand-in for an IC2 tile that DartCraft names.
package ic2.core.block.generator.tileentity;

public class TileEntityWindGenerator extends net.minecraft.tileentity.TileEntity
{
}
