// Stand-in for Thermal Expansion's item registry (another mod): answers stacks registered under TE item names.
package thermalexpansion.api.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;

public class ItemRegistry
{
	private static final Map<String, ItemStack> items = new HashMap<String, ItemStack>();

	public static void registerItem(String name, ItemStack stack)
	{
		items.put(name, stack);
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
