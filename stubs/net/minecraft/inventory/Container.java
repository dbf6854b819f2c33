// Stand-in for Minecraft 1.5.2's Container (host): a list of slots whose stacks can be merged and shift-clicked across; closing drops the stack held on the cursor.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class Container
{
	public List field_75153_a = new ArrayList();
	public List field_75151_b = new ArrayList();

	protected Slot func_75146_a(Slot slot)
	{
		this.field_75151_b.add(slot);
		this.field_75153_a.add(null);
		return slot;
	}

	public List func_75138_a()
	{
		for (int i = 0; i < this.field_75151_b.size(); i++)
		{
			this.field_75153_a.set(i, ((Slot) this.field_75151_b.get(i)).func_75211_c());
		}
		return new ArrayList(this.field_75153_a);
	}

	public ItemStack func_82846_b(EntityPlayer player, int index)
	{
		Slot slot = (Slot) this.field_75151_b.get(index);
		return slot == null ? null : slot.func_75211_c();
	}

	public ItemStack func_75144_a(int index, int button, int clickType, EntityPlayer player)
	{
		// Only shift-clicks (type 1) are handled here; other click types, which in the game pick
		// up, place or swap stacks, do nothing and give null.
		if (clickType == 1 && index >= 0 && index < this.field_75151_b.size())
		{
			Slot slot = (Slot) this.field_75151_b.get(index);
			if (slot != null && slot.func_82869_a(player))
			{
				return this.func_82846_b(player, index);
			}
		}
		return null;
	}

	protected void func_75133_b(int index, int button, boolean shift, EntityPlayer player)
	{
		this.func_75144_a(index, button, 1, player);
	}

	public void func_75134_a(EntityPlayer player)
	{
		ItemStack held = player.field_71071_by.func_70445_o();
		if (held != null)
		{
			player.func_71019_a(held, false);
			player.field_71071_by.func_70437_b(null);
		}
	}

	public boolean func_75145_c(EntityPlayer player)
	{
		// This is always true here, unlike the game's container, where each subclass must decide.
		return true;
	}

	protected boolean func_75135_a(ItemStack stack, int start, int end, boolean backwards)
	{
		boolean moved = false;
		if (stack.func_77985_e())
		{
			for (int k = 0; k < end - start && stack.field_77994_a > 0; k++)
			{
				Slot slot = (Slot) this.field_75151_b.get(backwards ? end - 1 - k : start + k);
				ItemStack there = slot.func_75211_c();
				if (there != null && there.field_77993_c == stack.field_77993_c && (!stack.func_77981_g() || stack.func_77960_j() == there.func_77960_j()) && ItemStack.func_77970_a(stack, there))
				{
					int move = Math.min(stack.field_77994_a, stack.func_77976_d() - there.field_77994_a);
					if (move > 0)
					{
						there.field_77994_a += move;
						stack.field_77994_a -= move;
						slot.func_75218_e();
						moved = true;
					}
				}
			}
		}
		for (int k = 0; k < end - start && stack.field_77994_a > 0; k++)
		{
			Slot slot = (Slot) this.field_75151_b.get(backwards ? end - 1 - k : start + k);
			if (slot.func_75211_c() == null && slot.func_75214_a(stack))
			{
				slot.func_75215_d(stack.func_77946_l());
				stack.field_77994_a = 0;
				moved = true;
			}
		}
		return moved;
	}
}
