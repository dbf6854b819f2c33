// Stand-in for Minecraft 1.5.2's InventoryPlayer (host): 36 main slots then 4 armor slots, and the selected hotbar slot.
package net.minecraft.entity.player;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public class InventoryPlayer implements IInventory
{
	public ItemStack[] field_70462_a = new ItemStack[36];
	public ItemStack[] field_70460_b = new ItemStack[4];
	public int field_70461_c;
	private ItemStack field_70457_g;

	public ItemStack func_70445_o()
	{
		return this.field_70457_g;
	}

	public void func_70437_b(ItemStack stack)
	{
		this.field_70457_g = stack;
	}

	public ItemStack func_70448_g()
	{
		return this.field_70462_a[this.field_70461_c];
	}

	/**
	 * Damaged stacks merge like any other, and a full inventory refuses items for every player;
	 * Minecraft puts a damaged stack only into an empty slot and lets a creative player take
	 * everything.
	 */
	public boolean func_70441_a(ItemStack stack)
	{
		if (stack == null || stack.field_77994_a <= 0)
		{
			return false;
		}
		int before = stack.field_77994_a;
		for (int pass = 0; pass < 2 && stack.field_77994_a > 0; pass++)
		{
			for (int i = 0; i < this.field_70462_a.length && stack.field_77994_a > 0; i++)
			{
				ItemStack slot = this.field_70462_a[i];
				if (pass == 1 && slot == null)
				{
					this.field_70462_a[i] = stack.func_77946_l();
					stack.field_77994_a = 0;
				}
				else if (pass == 0 && slot != null && slot.field_77993_c == stack.field_77993_c && slot.func_77960_j() == stack.func_77960_j() && (slot.func_77942_o() ? slot.func_77978_p().equals(stack.func_77978_p()) : !stack.func_77942_o()))
				{
					int moved = Math.min(stack.field_77994_a, Math.min(slot.func_77976_d(), 64) - slot.field_77994_a);
					if (moved > 0)
					{
						slot.field_77994_a += moved;
						stack.field_77994_a -= moved;
					}
				}
			}
		}
		return stack.field_77994_a < before;
	}

	public boolean func_70450_e(int id)
	{
		for (ItemStack stack : this.field_70462_a)
		{
			if (stack != null && stack.field_77993_c == id)
			{
				return true;
			}
		}
		return false;
	}

	public boolean func_70435_d(int id)
	{
		for (int i = 0; i < this.field_70462_a.length; i++)
		{
			if (this.field_70462_a[i] != null && this.field_70462_a[i].field_77993_c == id)
			{
				this.func_70298_a(i, 1);
				return true;
			}
		}
		return false;
	}

	public int func_70302_i_()
	{
		return this.field_70462_a.length + this.field_70460_b.length;
	}

	public ItemStack func_70301_a(int slot)
	{
		return slot < 36 ? this.field_70462_a[slot] : this.field_70460_b[slot - 36];
	}

	public void func_70299_a(int slot, ItemStack stack)
	{
		if (slot < 36)
		{
			this.field_70462_a[slot] = stack;
		}
		else
		{
			this.field_70460_b[slot - 36] = stack;
		}
	}

	public ItemStack func_70298_a(int slot, int count)
	{
		ItemStack stack = this.func_70301_a(slot);
		if (stack == null)
		{
			return null;
		}
		if (stack.field_77994_a <= count)
		{
			this.func_70299_a(slot, null);
			return stack;
		}
		ItemStack split = stack.func_77946_l();
		split.field_77994_a = count;
		stack.field_77994_a -= count;
		return split;
	}
}
