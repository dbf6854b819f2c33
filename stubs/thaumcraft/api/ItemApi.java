// Stand-in for Thaumcraft's item lookup (another mod): answers stacks registered under Thaumcraft item names.
package thaumcraft.api;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;

public class ItemApi
{
	private static final Map<String, Integer> items = new HashMap<String, Integer>();

	public static void register(String name, int id)
	{
		items.put(name, id);
	}

	public static ItemStack getItem(String name, int meta)
	{
		Integer id = items.get(name);
		return id == null ? null : new ItemStack(id, 1, meta);
	}
}
