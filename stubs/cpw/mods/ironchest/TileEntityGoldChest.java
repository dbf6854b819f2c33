// Stand-in for an Iron Chests tile that DartCraft names.
package cpw.mods.ironchest;

public class TileEntityGoldChest extends net.minecraft.tileentity.TileEntity
{
}
