// Stand-in for IndustrialCraft 2's recipe API (another mod): keeps the macerator recipes and scrapbox drops.
package ic2.api.recipe;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;

public class Recipes
{
	public static final MachineRecipes macerator = new MachineRecipes();
	public static final ScrapboxDrops scrapboxDrops = new ScrapboxDrops();

	public static class MachineRecipes
	{
		public final Map<ItemStack, ItemStack> recipes = new LinkedHashMap<ItemStack, ItemStack>();

		public void addRecipe(ItemStack input, ItemStack output)
		{
			this.recipes.put(input, output);
		}

		public ItemStack getOutputFor(ItemStack input)
		{
			if (input == null)
			{
				return null;
			}
			for (Map.Entry<ItemStack, ItemStack> entry : this.recipes.entrySet())
			{
				ItemStack key = entry.getKey();
				if (key.field_77993_c == input.field_77993_c && key.func_77960_j() == input.func_77960_j())
				{
					return entry.getValue().func_77946_l();
				}
			}
			return null;
		}
	}

	public static class ScrapboxDrops
	{
		public final Map<ItemStack, Float> drops = new LinkedHashMap<ItemStack, Float>();

		public void addRecipe(ItemStack drop, float chance)
		{
			this.drops.put(drop, chance);
		}
	}
}
