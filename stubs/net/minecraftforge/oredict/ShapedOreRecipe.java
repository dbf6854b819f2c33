// Stand-in for Forge 1.5's ShapedOreRecipe: a shaped crafting recipe whose ingredients may be ore dictionary names; matches anywhere in the grid, mirrored or not.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.world.World;

public class ShapedOreRecipe implements IRecipe
{
	private final ItemStack output;
	private final Object[] input;
	private final int width;
	private final int height;

	public ShapedOreRecipe(ItemStack result, Object... recipe)
	{
		output = result.func_77946_l();
		List<String> rows = new ArrayList<String>();
		int i = 0;
		// Forge also accepts a leading Boolean mirrored flag and the rows as one String array, but
		// this stub reads only separate String rows, so either form throws a ClassCastException in
		// the key cast below.
		while (i < recipe.length && recipe[i] instanceof String)
		{
			rows.add((String) recipe[i++]);
		}
		Map<Character, Object> keys = new HashMap<Character, Object>();
		for (; i + 1 < recipe.length; i += 2)
		{
			Object in = recipe[i + 1];
			if (in instanceof Item)
			{
				in = new ItemStack((Item) in, 1, OreDictionary.WILDCARD_VALUE);
			}
			else if (in instanceof Block)
			{
				in = new ItemStack((Block) in, 1, OreDictionary.WILDCARD_VALUE);
			}
			else if (in instanceof String)
			{
				in = OreDictionary.getOres((String) in);
			}
			else if (!(in instanceof ItemStack))
			{
				throw new IllegalArgumentException("Invalid ingredient for " + recipe[i] + ": " + in);
			}
			keys.put((Character) recipe[i], in);
		}
		height = rows.size();
		width = height == 0 ? 0 : rows.get(0).length();
		input = new Object[width * height];
		for (int y = 0; y < height; y++)
		{
			for (int x = 0; x < width; x++)
			{
				input[x + y * width] = keys.get(rows.get(y).charAt(x));
			}
		}
	}

	public boolean func_77569_a(InventoryCrafting inv, World world)
	{
		int size = (int) Math.round(Math.sqrt(inv.func_70302_i_()));
		for (int x = 0; x <= size - width; x++)
		{
			for (int y = 0; y <= size - height; y++)
			{
				// Both orientations are always tried here, while Forge tries the mirrored one only
				// when the recipe's mirrored flag is set, which it is by default.
				if (matches(inv, size, x, y, false) || matches(inv, size, x, y, true))
				{
					return true;
				}
			}
		}
		return false;
	}

	private boolean matches(InventoryCrafting inv, int size, int startX, int startY, boolean mirror)
	{
		for (int x = 0; x < size; x++)
		{
			for (int y = 0; y < size; y++)
			{
				int rx = x - startX;
				int ry = y - startY;
				Object target = null;
				if (rx >= 0 && ry >= 0 && rx < width && ry < height)
				{
					target = input[(mirror ? width - rx - 1 : rx) + ry * width];
				}
				ItemStack slot = inv.func_70301_a(x + y * size);
				if (target instanceof ItemStack)
				{
					if (!OreDictionary.itemMatches((ItemStack) target, slot))
					{
						return false;
					}
				}
				else if (target instanceof List)
				{
					boolean found = false;
					for (Object ore : (List<?>) target)
					{
						found |= OreDictionary.itemMatches((ItemStack) ore, slot);
					}
					if (!found)
					{
						return false;
					}
				}
				else if (slot != null)
				{
					return false;
				}
			}
		}
		return true;
	}

	public ItemStack func_77572_b(InventoryCrafting inv)
	{
		return output.func_77946_l();
	}
}
