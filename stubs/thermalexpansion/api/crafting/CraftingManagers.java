// Stand-in for Thermal Expansion's crafting managers (another mod): the sawmill keeps its recipes.
package thermalexpansion.api.crafting;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

public class CraftingManagers
{
	public static final SawmillManager sawmillManager = new SawmillManager();

	public static class SawmillManager
	{
		public final List<SawmillRecipe> recipes = new ArrayList<SawmillRecipe>();

		public boolean addRecipe(int energy, ItemStack input, ItemStack primaryOutput, ItemStack secondaryOutput)
		{
			if (input == null || primaryOutput == null || this.getRecipe(input) != null)
			{
				return false;
			}
			this.recipes.add(new SawmillRecipe(energy, input, primaryOutput, secondaryOutput));
			return true;
		}

		public SawmillRecipe getRecipe(ItemStack input)
		{
			for (SawmillRecipe recipe : this.recipes)
			{
				if (recipe.input.field_77993_c == input.field_77993_c && recipe.input.func_77960_j() == input.func_77960_j())
				{
					return recipe;
				}
			}
			return null;
		}
	}

	public static class SawmillRecipe
	{
		public final ItemStack input;
		public final ItemStack primaryOutput;
		public final ItemStack secondaryOutput;

		/**
		 * The energy argument is dropped here, while Thermal Expansion's recipe keeps it as the
		 * energy the sawmill spends.
		 */
		public SawmillRecipe(int energy, ItemStack input, ItemStack primaryOutput, ItemStack secondaryOutput)
		{
			this.input = input;
			this.primaryOutput = primaryOutput;
			this.secondaryOutput = secondaryOutput;
		}
	}
}
