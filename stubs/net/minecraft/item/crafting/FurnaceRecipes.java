// Stand-in for Minecraft 1.5.2's FurnaceRecipes (host, with Forge's stack lookup): smelting results by input id.
package net.minecraft.item.crafting;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class FurnaceRecipes
{
	private static final FurnaceRecipes field_77606_a = new FurnaceRecipes();
	private final Map<Integer, ItemStack> results = new HashMap<Integer, ItemStack>();

	private FurnaceRecipes()
	{
		this.func_77600_a(17, new ItemStack(Item.field_77705_m, 1, 1), 0.15F);
		this.func_77600_a(12, new ItemStack(20, 1, 0), 0.1F);
		this.func_77600_a(15, new ItemStack(Item.field_77703_o), 0.7F);
		this.func_77600_a(14, new ItemStack(Item.field_77717_p), 1.0F);
	}

	public static FurnaceRecipes func_77602_a()
	{
		return field_77606_a;
	}

	public void func_77600_a(int id, ItemStack result, float experience)
	{
		// The experience is dropped here, unlike the game's table, which keeps it for each result.
		this.results.put(id, result);
	}

	public ItemStack getSmeltingResult(ItemStack input)
	{
		return input == null ? null : this.results.get(input.field_77993_c);
	}
}
