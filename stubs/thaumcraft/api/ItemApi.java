// Stand-in for Thaumcraft's item lookup (another mod): answers stacks of the items its loading registers by name; its loading also registers its tiles' names.
package thaumcraft.api;

import cpw.mods.fml.common.registry.GameRegistry;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import thaumcraft.common.blocks.jars.TileJarBrain;
import thaumcraft.common.tiles.*;

public class ItemApi
{
	private static final Map<String, Integer> items = new HashMap<String, Integer>();

	public static void load()
	{
		int id = 30100;
		for (String name : ("blockMagicalLeaves blockCustomPlant itemResource itemHoeThaumium itemAxeThaumium itemShovelThaumium itemPickThaumium"
				+ " itemSwordThaumium itemHelmetThaumium itemChestThaumium itemBootsThaumium itemLegsThaumium").split(" "))
		{
			items.put(name, new Item(id++).func_77655_b(name).field_77779_bT);
		}
		for (Class tile : new Class[] {TileAlembic.class, TileArcaneBore.class, TileArcaneWorkbench.class, TileChestHungry.class, TileCrucible.class,
				TileCrucibleAdvanced.class, TileCrystalCore.class, TileJarBrain.class})
		{
			GameRegistry.registerTileEntity(tile, "Thaumcraft." + tile.getSimpleName());
		}
	}

	/**
	 * Thaumcraft reads the field of that name by reflection, but here only names that load stored
	 * are found, and any other name gives null.
	 */
	public static ItemStack getItem(String name, int meta)
	{
		Integer id = items.get(name);
		return id == null ? null : new ItemStack(id, 1, meta);
	}
}
