/*
 * Whitelists the seven IronChest tile entity classes with DartAPI, resolving each one by name
 * through Class.forName. They resolve in order inside one try, so the first class that is missing
 * prints a stack trace and skips the rest.
 */
package bluedart.integration;

import bluedart.api.DartAPI;

public class IronChestIntegration 
{
	public static void load()
	{
		try
		{
		
			
			DartAPI.whitelistTile(Class.forName("cpw.mods.ironchest.TileEntityCopperChest"));
			DartAPI.whitelistTile(Class.forName("cpw.mods.ironchest.TileEntityIronChest"));
			DartAPI.whitelistTile(Class.forName("cpw.mods.ironchest.TileEntitySilverChest"));
			DartAPI.whitelistTile(Class.forName("cpw.mods.ironchest.TileEntityGoldChest"));
			DartAPI.whitelistTile(Class.forName("cpw.mods.ironchest.TileEntityDiamondChest"));
			DartAPI.whitelistTile(Class.forName("cpw.mods.ironchest.TileEntityCrystalChest"));
			DartAPI.whitelistTile(Class.forName("cpw.mods.ironchest.TileEntityObsidianChest"));
			
		}
		catch (ClassNotFoundException e)  
		{
			e.printStackTrace();
		}
	}
		
}
