// Stand-in for Minecraft 1.5.2's IRecipe (host): a crafting recipe that matches a grid and gives its output.
package net.minecraft.item.crafting;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * The game's interface also has getters for the recipe's size and output.
 */
public interface IRecipe
{
	boolean func_77569_a(InventoryCrafting grid, World world);

	ItemStack func_77572_b(InventoryCrafting grid);
}
