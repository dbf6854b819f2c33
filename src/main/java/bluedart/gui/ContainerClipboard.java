/*
 * Crafts from a 3 by 3 item inventory. The result slot recomputes its stack from the grid on every
 * read; taking it hands the player a copy, uses one item per grid slot and saves the grid into its
 * parent item. clearMatrix, doDistribute and balanceItems change the grid and save it the same
 * way.
 */
package bluedart.gui;

import bluedart.utils.ItemCraftingInventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.InventoryBasic;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

/**
 * The clipboard's 3 by 3 grid (slots 0 to 8) and what it crafts (slot 9), taken with a
 * shift-click into the player's inventory.
 */
public class ContainerClipboard extends ContainerDart
{
	public ContainerClipboard(EntityPlayer player, ItemCraftingInventory inv)
	{
		super(player, inv);
		// Grid slots take container indices from 0, which puts the result slot at 9, the index
		// func_82846_b expects.
		this.addGrid(inv, inv.func_70302_i_(), 30, 17, 3);
		// The backing one-slot inventory is never read, since func_75211_c recomputes from
		// contents; func_75214_a returning false keeps anything from being placed here.
		this.func_75146_a(new Slot(new InventoryBasic("Result", false, 1), 0, 124, 35)
		{
			@Override
			public ItemStack func_75211_c()
			{
				return ItemCraftingInventory.findResult(contents, user.field_70170_p);
			}

			@Override
			public boolean func_75214_a(ItemStack stack)
			{
				return false;
			}
		});
		this.addPlayerSlots(player.field_71071_by, 84);
	}

	@Override
	public ItemStack func_82846_b(EntityPlayer player, int index)
	{
		// Any other index returns null and moves nothing.
		ItemStack result = index == 9 ? ((Slot) this.field_75151_b.get(9)).func_75211_c() : null;
		ItemStack left = result == null ? null : result.func_77946_l();
		// A false return from func_70441_a leaves the grid untouched; otherwise any count still in
		// left is dropped at the player.
		if (left == null || !player.field_71071_by.func_70441_a(left))
		{
			return null;
		}
		if (left.field_77994_a > 0)
		{
			player.func_71019_a(left, false);
		}
		// One item per grid slot per shift-click: nine stacks of 3 become nine of 2.
		for (int i = 0; i < 9; i++)
		{
			this.contents.func_70298_a(i, 1);
		}
		this.contents.onGuiSaved(player);
		return result;
	}

	/**
	 * Packet 2: every grid stack goes back into the player's inventory; what does not fit is dropped.
	 */
	public void clearMatrix()
	{
		for (int i = 0; i < 9; i++)
		{
			ItemStack stack = this.contents.func_70301_a(i);
			if (stack != null)
			{
				this.user.field_71071_by.func_70441_a(stack);
				// The count still left after func_70441_a is what gets dropped.
				if (stack.field_77994_a > 0)
				{
					this.user.func_71019_a(stack, false);
				}
			}
			// Cleared whether the stack fit or not.
			this.contents.func_70299_a(i, null);
		}
		this.contents.onGuiSaved(this.user);
	}

	/**
	 * Packet 3: for each item in the grid, as much of it as the player's inventory holds and its grid
	 * slots have room for is taken in, and all of it spread evenly over those slots.
	 */
	public void doDistribute()
	{
		this.spread(true);
	}

	/**
	 * Packet 4: the grid slots holding the same item get even shares of it.
	 */
	public void balanceItems()
	{
		this.spread(false);
	}

	/**
	 * Groups grid slots holding the same item, optionally tops the group up from the player's main
	 * inventory, then splits the total evenly, the first slots getting one extra each: 5, 1, 1
	 * totals 7 and becomes 3, 2, 2.
	 */
	private void spread(boolean fromPlayer)
	{
		boolean[] done = new boolean[9];
		for (int i = 0; i < 9; i++)
		{
			ItemStack kind = this.contents.func_70301_a(i);
			// done marks slots gathered into an earlier group, so each group is handled once.
			if (kind == null || done[i])
			{
				continue;
			}
			List<Integer> slots = new ArrayList<Integer>();
			int total = 0;
			for (int j = i; j < 9; j++)
			{
				ItemStack stack = this.contents.func_70301_a(j);
				if (stack != null && same(stack, kind))
				{
					slots.add(j);
					total += stack.field_77994_a;
					done[j] = true;
				}
			}
			ItemStack[] main = this.user.field_71071_by.field_70462_a;
			for (int k = 0; fromPlayer && k < main.length; k++)
			{
				// Recomputed per player slot. With a maximum of 64, grid slots of 10 and 4 have
				// room 114; player stacks of 20 and 100 give 20, then 94, and 128 splits 64, 64.
				int room = slots.size() * kind.func_77976_d() - total;
				if (main[k] != null && same(main[k], kind) && room > 0)
				{
					int taken = Math.min(room, main[k].field_77994_a);
					total += taken;
					main[k].field_77994_a -= taken;
					if (main[k].field_77994_a == 0)
					{
						main[k] = null;
					}
				}
			}
			for (int n = 0; n < slots.size(); n++)
			{
				// Shares copy the group's first stack.
				ItemStack share = kind.func_77946_l();
				share.field_77994_a = total / slots.size() + (n < total % slots.size() ? 1 : 0);
				this.contents.func_70299_a(slots.get(n), share);
			}
		}
		this.contents.onGuiSaved(this.user);
	}

	private static boolean same(ItemStack a, ItemStack b)
	{
		return a.field_77993_c == b.field_77993_c && a.func_77960_j() == b.func_77960_j() && ItemStack.func_77970_a(a, b);
	}
}
