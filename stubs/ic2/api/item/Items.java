// Stand-in for IndustrialCraft 2's item lookup (another mod): answers stacks registered under IC2 item names.
package ic2.api.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;

public class Items
{
	private static final Map<String, ItemStack> items = new HashMap<String, ItemStack>();

	public static void register(String name, ItemStack stack)
	{
		items.put(name, stack);
	}

	public static ItemStack getItem(String name)
	{
		ItemStack stack = items.get(name);
		return stack == null ? null : stack.func_77946_l();
	}
}
