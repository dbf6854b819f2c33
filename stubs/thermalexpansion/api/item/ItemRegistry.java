// Stand-in for Thermal Expansion's item registry (another mod): answers stacks of the items its loading registers by name; its loading also registers its tiles' names.
package thermalexpansion.api.item;

import cpw.mods.fml.common.registry.GameRegistry;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import thermalexpansion.block.device.*;
import thermalexpansion.block.engine.*;
import thermalexpansion.block.machine.*;

public class ItemRegistry
{
	private static final Map<String, ItemStack> items = new HashMap<String, ItemStack>();

	public static void load()
	{
		// Only sawdust is put in the map here, while Thermal Expansion fills it with all of its
		// items.
		items.put("sawdust", new ItemStack(new Item(30200).func_77655_b("sawdust")));
		for (Class tile : new Class[] {TileEngineSteam.class, TileEngineMagmatic.class, TileLamp.class, TileAssembler.class, TileCharger.class, TileCrucible.class,
				TileFurnace.class, TileIceGen.class, TilePulverizer.class, TileRockGen.class, TileSawmill.class, TileSmelter.class, TileTransposer.class,
				TileWaterGen.class, TileEnergyCell.class, TileTankPortable.class})
		{
			GameRegistry.registerTileEntity(tile, "thermalexpansion." + tile.getSimpleName());
		}
	}

	public static ItemStack getItem(String name, int qty)
	{
		ItemStack stack = items.get(name);
		if (stack == null)
		{
			return null;
		}
		stack = stack.func_77946_l();
		stack.field_77994_a = qty;
		return stack;
	}
}
