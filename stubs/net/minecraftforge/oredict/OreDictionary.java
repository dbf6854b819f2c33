// Stand-in for Forge 1.5's OreDictionary: ore names and the item stacks registered under each.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.item.ItemStack;

public class OreDictionary
{
	public static final int WILDCARD_VALUE = Short.MAX_VALUE;
	private static final Map<String, ArrayList<ItemStack>> ores = new HashMap<String, ArrayList<ItemStack>>();

	/**
	 * Forge also posts an OreRegisterEvent on the bus here, but this stub posts nothing.
	 */
	public static void registerOre(String name, ItemStack ore)
	{
		getOres(name).add(ore.func_77946_l());
	}

	public static ArrayList<ItemStack> getOres(String name)
	{
		ArrayList<ItemStack> list = ores.get(name);
		if (list == null)
		{
			list = new ArrayList<ItemStack>();
			ores.put(name, list);
		}
		return list;
	}

	static boolean itemMatches(ItemStack target, ItemStack input)
	{
		if (target == null || input == null)
		{
			return target == input;
		}
		return target.field_77993_c == input.field_77993_c && (target.func_77960_j() == WILDCARD_VALUE || target.func_77960_j() == input.func_77960_j());
	}
}
