/*
 * Looks up Factorization's barrel tile class by name, whitelists it for the wrench, and removes a
 * barrel's tile from its world before the barrel is taken away. load must run before barrel is
 * used.
 */
package bluedart.integration;

import bluedart.api.DartAPI;

import net.minecraft.tileentity.TileEntity;

public class FactorizationIntegration
{
	/** Factorization's barrel tile class; null while it is not found. */
	public static Class barrel;

	/** Finds the barrel and whitelists it for the wrench. */
	public static void load()
	{
		try
		{
			barrel = Class.forName("factorization.common.TileEntityBarrel");
			DartAPI.whitelistTile(barrel);
		}
		catch (ClassNotFoundException e)
		{
			// If the class is missing, barrel stays null and nothing is whitelisted.
			e.printStackTrace();
		}
	}

	/** Takes the barrel out of the world, so its block finds no contents to spill when it is removed. */
	public static void handleBarrelDrop(TileEntity tile)
	{
		// Removes only the tile entity at its coordinates; the block is left in place.
		tile.field_70331_k.func_72932_q(tile.field_70329_l, tile.field_70330_m, tile.field_70327_n);
	}
}
