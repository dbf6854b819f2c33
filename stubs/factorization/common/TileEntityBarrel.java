// Stand-in for Factorization's barrel tile, which DartCraft finds by name.
package factorization.common;

import net.minecraft.tileentity.TileEntity;

public class TileEntityBarrel extends TileEntity
{
}
