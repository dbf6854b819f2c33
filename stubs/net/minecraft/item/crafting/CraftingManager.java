// Stand-in for Minecraft 1.5.2's CraftingManager (host): the list of crafting recipes and the lookup of a grid's result.
package net.minecraft.item.crafting;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class CraftingManager
{
	private static final CraftingManager field_77597_a = new CraftingManager();
	/**
	 * The list starts empty here, unlike the game's manager, which fills it with the standard
	 * recipes.
	 */
	private final List field_77598_b = new ArrayList();

	public static CraftingManager func_77594_a()
	{
		return field_77597_a;
	}

	public List func_77592_b()
	{
		return this.field_77598_b;
	}

	public ItemStack func_82787_a(InventoryCrafting grid, World world)
	{
		for (Object o : this.field_77598_b)
		{
			IRecipe recipe = (IRecipe) o;
			if (recipe.func_77569_a(grid, world))
			{
				return recipe.func_77572_b(grid);
			}
		}
		return null;
	}
}
