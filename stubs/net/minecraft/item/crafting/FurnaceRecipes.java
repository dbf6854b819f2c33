// Stand-in for Minecraft 1.5.2's FurnaceRecipes (host, with Forge's metadata lookup): smelting results by id and damage.
package net.minecraft.item.crafting;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class FurnaceRecipes
{
	private static final int ANY = -1;
	private static final FurnaceRecipes field_77606_a = new FurnaceRecipes();
	private final Map<Long, ItemStack> results = new HashMap<Long, ItemStack>();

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

	private static long key(int id, int damage)
	{
		return ((long) id << 32) | (damage & 0xffffffffL);
	}

	public void func_77600_a(int id, ItemStack result, float experience)
	{
		this.results.put(key(id, ANY), result);
	}

	public void addSmelting(int id, int damage, ItemStack result, float experience)
	{
		this.results.put(key(id, damage), result);
	}

	public ItemStack getSmeltingResult(ItemStack input)
	{
		if (input == null)
		{
			return null;
		}
		ItemStack result = this.results.get(key(input.field_77993_c, input.func_77960_j()));
		return result != null ? result : this.results.get(key(input.field_77993_c, ANY));
	}
}
