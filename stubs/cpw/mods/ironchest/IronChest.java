// Stand-in for Iron Chests' loading (another mod): registers its chest tiles' names.
package cpw.mods.ironchest;

import cpw.mods.fml.common.registry.GameRegistry;

public class IronChest
{
	public static void load()
	{
		for (Class tile : new Class[] {TileEntityCopperChest.class, TileEntityIronChest.class, TileEntitySilverChest.class, TileEntityGoldChest.class,
				TileEntityDiamondChest.class, TileEntityCrystalChest.class, TileEntityObsidianChest.class})
		{
			GameRegistry.registerTileEntity(tile, tile.getSimpleName());
		}
	}
}
