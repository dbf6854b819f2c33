// Stand-in for Forestry's loading (another mod): makes the items it registers with FML by name.
package forestry.core;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class Forestry
{
	public static void load()
	{
		int id = 30400;
		for (String name : "crate canEmpty waxCapsule refractoryEmpty ingotBronze humus".split(" "))
		{
			GameRegistry.registerCustomItemStack("Forestry", name, new ItemStack(new Item(id++).func_77655_b(name)));
		}
	}
}
