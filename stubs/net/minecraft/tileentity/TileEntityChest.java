// Stand-in for Minecraft 1.5.2's TileEntityChest (host): a chest's 27 item slots, saved with the tile as "Items".
package net.minecraft.tileentity;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

public class TileEntityChest extends TileEntity implements IInventory
{
	private final ItemStack[] items = new ItemStack[27];

	static
	{
		func_70306_a(TileEntityChest.class, "Chest");
	}

	@Override
	public void func_70307_a(NBTTagCompound tag)
	{
		super.func_70307_a(tag);
		NBTTagList list = tag.func_74761_m("Items");
		for (int i = 0; list != null && i < list.func_74745_c(); i++)
		{
			NBTTagCompound comp = (NBTTagCompound) list.func_74743_b(i);
			// Minecraft skips a Slot outside 0..26; this stub has no range check, so such a slot
			// throws ArrayIndexOutOfBoundsException.
			this.items[comp.func_74771_c("Slot") & 255] = ItemStack.func_77949_a(comp);
		}
	}

	@Override
	public void func_70310_b(NBTTagCompound tag)
	{
		super.func_70310_b(tag);
		NBTTagList list = new NBTTagList();
		for (int i = 0; i < this.items.length; i++)
		{
			if (this.items[i] != null)
			{
				NBTTagCompound comp = new NBTTagCompound();
				comp.func_74774_a("Slot", (byte) i);
				list.func_74742_a(this.items[i].func_77955_b(comp));
			}
		}
		tag.func_74782_a("Items", list);
	}

	public int func_70302_i_()
	{
		return this.items.length;
	}

	public ItemStack func_70301_a(int slot)
	{
		return this.items[slot];
	}

	public ItemStack func_70298_a(int slot, int amount)
	{
		ItemStack stack = this.items[slot];
		if (stack == null || stack.field_77994_a <= amount)
		{
			this.items[slot] = null;
			return stack;
		}
		ItemStack taken = stack.func_77946_l();
		taken.field_77994_a = amount;
		stack.field_77994_a -= amount;
		return taken;
	}

	public void func_70299_a(int slot, ItemStack stack)
	{
		this.items[slot] = stack;
	}
}
