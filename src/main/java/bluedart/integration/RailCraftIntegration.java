/*
 * Pulls Railcraft steel items into static DartItem fields and whitelists Railcraft machine tiles.
 * load logs first, then looks up each item by the mod id "Railcraft" and an item name with a count
 * of 1, and then passes each tile class name to DartUtils.whitelistTile.
 */
package bluedart.integration;

import bluedart.DartCraft;
import bluedart.item.DartItem;
import bluedart.utils.DartUtils;

import cpw.mods.fml.common.registry.GameRegistry;

public class RailCraftIntegration 
{

	public static void load()
	{
		DartCraft.dartLog.info("Loading Railcraft integration.");
		
		// The item lookups sit outside the try, so an exception here leaves load before any tile
		// is whitelisted.
		DartItem.railcraftSteel = GameRegistry.findItemStack("Railcraft", "railcraft.ingot", 1);
		DartItem.steelSword = GameRegistry.findItemStack("Railcraft", "railcraft.tool.steel.sword", 1);
		DartItem.steelPick = GameRegistry.findItemStack("Railcraft", "railcraft.tool.steel.pickaxe", 1);
		DartItem.steelShovel = GameRegistry.findItemStack("Railcraft", "railcraft.tool.steel.shovel", 1);
		DartItem.steelAxe = GameRegistry.findItemStack("Railcraft", "railcraft.tool.steel.axe", 1);
		DartItem.steelHoe = GameRegistry.findItemStack("Railcraft", "railcraft.tool.steel.hoe", 1);
		DartItem.steelHelm = GameRegistry.findItemStack("Railcraft", "railcraft.armor.steel.helmet", 1);
		DartItem.steelChest = GameRegistry.findItemStack("Railcraft", "railcraft.armor.steel.plate", 1);
		DartItem.steelLegs = GameRegistry.findItemStack("Railcraft", "railcraft.armor.steel.legs", 1);
		DartItem.steelBoots = GameRegistry.findItemStack("Railcraft", "railcraft.armor.steel.boots", 1);
		DartItem.steelBlock = GameRegistry.findItemStack("Railcraft", "railcraft.cube.steel.block", 1);
		
		
		
		
		
		// whitelistTile is caught for ClassNotFoundException; the first name that throws skips
		// every later name, and the error is only printed.
		try 
		{
			DartUtils.whitelistTile("mods.railcraft.common.blocks.machine.alpha.TileFeedStation");
			DartUtils.whitelistTile("mods.railcraft.common.blocks.machine.beta.TileTankIronWall");
			DartUtils.whitelistTile("mods.railcraft.common.blocks.machine.beta.TileTankSteelWall");
			DartUtils.whitelistTile("mods.railcraft.common.blocks.machine.beta.TileEngineSteamHigh");
			DartUtils.whitelistTile("mods.railcraft.common.blocks.machine.beta.TileEngineSteamLow");
			DartUtils.whitelistTile("mods.railcraft.common.blocks.machine.beta.TileEngineSteamHobby");
			DartUtils.whitelistTile("mods.railcraft.common.blocks.machine.gamma.TileEnergyLoader");
			DartUtils.whitelistTile("mods.railcraft.common.blocks.machine.gamma.TileEnergyUnloader");
			DartUtils.whitelistTile("mods.railcraft.common.blocks.machine.gamma.TileItemLoader");
			DartUtils.whitelistTile("mods.railcraft.common.blocks.machine.gamma.TileItemLoaderAdvanced");
			DartUtils.whitelistTile("mods.railcraft.common.blocks.machine.gamma.TileItemUnloader");
			DartUtils.whitelistTile("mods.railcraft.common.blocks.machine.gamma.TileItemUnloaderAdvanced");
			DartUtils.whitelistTile("mods.railcraft.common.blocks.machine.gamma.TileLiquidLoader");
			DartUtils.whitelistTile("mods.railcraft.common.blocks.machine.gamma.TileLiquidUnloader");
					
			
		}	
		catch (ClassNotFoundException e) 
		{
			e.printStackTrace();
		}
	}
}
