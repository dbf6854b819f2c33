// Stand-in for Minecraft 1.5.2's InventoryBasic (host): a fixed number of stack slots.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public class InventoryBasic implements IInventory
{
	private final ItemStack[] field_70482_c;

	public InventoryBasic(String name, boolean localized, int size)
	{
		this.field_70482_c = new ItemStack[size];
	}

	@Override
	public int func_70302_i_()
	{
		return this.field_70482_c.length;
	}

	@Override
	public ItemStack func_70301_a(int slot)
	{
		// An out-of-range slot gives null here, unlike the game's inventory, which indexes the
		// array directly and throws.
		return slot >= 0 && slot < this.field_70482_c.length ? this.field_70482_c[slot] : null;
	}

	@Override
	public ItemStack func_70298_a(int slot, int amount)
	{
		ItemStack stack = this.field_70482_c[slot];
		if (stack == null)
		{
			return null;
		}
		if (stack.field_77994_a <= amount)
		{
			this.field_70482_c[slot] = null;
			return stack;
		}
		ItemStack taken = stack.func_77946_l();
		taken.field_77994_a = amount;
		stack.field_77994_a -= amount;
		return taken;
	}

	@Override
	public void func_70299_a(int slot, ItemStack stack)
	{
		this.field_70482_c[slot] = stack;
	}
}
