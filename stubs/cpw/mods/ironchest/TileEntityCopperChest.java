// Stand-in for an Iron Chests tile that DartCraft names.
package cpw.mods.ironchest;

public class TileEntityCopperChest extends net.minecraft.tileentity.TileEntity
{
}
