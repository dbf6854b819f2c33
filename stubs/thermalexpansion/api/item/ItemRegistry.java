// Stand-in for Thermal Expansion's item registry (another mod): answers stacks of the items its loading registers by name.
package thermalexpansion.api.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ItemRegistry
{
	private static final Map<String, ItemStack> items = new HashMap<String, ItemStack>();

	public static void load()
	{
		items.put("sawdust", new ItemStack(new Item(30200).func_77655_b("sawdust")));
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
