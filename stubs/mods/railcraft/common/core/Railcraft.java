// Stand-in for Railcraft's loading (another mod): makes the steel items it registers with FML by name, and registers its machine tiles' names.
package mods.railcraft.common.core;

import cpw.mods.fml.common.registry.GameRegistry;

import mods.railcraft.common.blocks.machine.alpha.*;
import mods.railcraft.common.blocks.machine.beta.*;
import mods.railcraft.common.blocks.machine.gamma.*;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class Railcraft
{
	public static void load()
	{
		int id = 30300;
		for (String name : ("railcraft.ingot railcraft.tool.steel.sword railcraft.tool.steel.pickaxe railcraft.tool.steel.shovel railcraft.tool.steel.axe"
				+ " railcraft.tool.steel.hoe railcraft.armor.steel.helmet railcraft.armor.steel.plate railcraft.armor.steel.legs railcraft.armor.steel.boots"
				+ " railcraft.cube.steel.block").split(" "))
		{
			// Each is a bare Item with a fixed id counting up from 30300, unlike Railcraft's
			// working steel tools, armor, ingot and block.
			GameRegistry.registerCustomItemStack("Railcraft", name, new ItemStack(new Item(id++).func_77655_b(name)));
		}
		for (Class tile : new Class[] {TileFeedStation.class, TileTankIronWall.class, TileTankSteelWall.class, TileEngineSteamHigh.class, TileEngineSteamLow.class,
				TileEngineSteamHobby.class, TileEnergyLoader.class, TileEnergyUnloader.class, TileItemLoader.class, TileItemLoaderAdvanced.class, TileItemUnloader.class,
				TileItemUnloaderAdvanced.class, TileLiquidLoader.class, TileLiquidUnloader.class})
		{
			GameRegistry.registerTileEntity(tile, "RC" + tile.getSimpleName());
		}
	}
}
