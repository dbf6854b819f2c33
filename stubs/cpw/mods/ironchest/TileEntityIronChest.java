// Stand-in for an Iron Chests tile that DartCraft names.
package cpw.mods.ironchest;

public class TileEntityIronChest extends net.minecraft.tileentity.TileEntity
{
}
