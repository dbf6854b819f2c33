/*
 * Loads the parent stack's saved slots into an array once, at construction, and every IInventory
 * call works on that array. save writes the whole array back. onGuiSaved first finds the parent
 * again in a player's inventory, by identity or by the "ID" from DartUtils.tagWithID, so saving
 * still reaches the item after it has become another stack object. copy gives a working copy with
 * no parent, which performCraft fills and tests before committing.
 */
package bluedart.utils;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

/**
 * An inventory kept in the parent stack's NBT list "contents", one compound per stack with a
 * "Slot" byte. Changes reach the parent only through save or onGuiSaved.
 */
public class ItemInventory implements IInventory
{
	public ItemStack parent;
	/**
	 * Its length is fixed by the constructor's size; saved entries with a higher slot are not
	 * loaded.
	 */
	protected ItemStack[] inventory;

	public ItemInventory(int size, ItemStack parent)
	{
		this.parent = parent;
		this.inventory = new ItemStack[size];
		if (parent != null && parent.func_77942_o())
		{
			NBTTagList list = parent.func_77978_p().func_74761_m("contents");
			for (int i = 0; list != null && i < list.func_74745_c(); i++)
			{
				if (list.func_74743_b(i) instanceof NBTTagCompound)
				{
					NBTTagCompound comp = (NBTTagCompound) list.func_74743_b(i);
					// & 255 turns the signed byte into 0 to 255, so byte -1 reads as slot 255.
					// Entries that are not compounds, or that point past the size, are skipped.
					int slot = comp.func_74771_c("Slot") & 255;
					if (slot < size)
					{
						this.inventory[slot] = ItemStack.func_77949_a(comp);
					}
				}
			}
		}
	}

	/**
	 * Writes the slots into the parent's "contents", giving the parent a tag if it has none.
	 */
	public void save()
	{
		if (this.parent == null)
		{
			return;
		}
		if (!this.parent.func_77942_o())
		{
			this.parent.func_77982_d(new NBTTagCompound());
		}
		// Replaces the whole "contents" list, so slots emptied since loading disappear from the
		// item.
		this.parent.func_77978_p().func_74782_a("contents", DartUtils.writeSlots(this.inventory));
	}

	/**
	 * The parent itself, or the stack of the same item carrying the parent's "ID", in the
	 * player's inventory; null when neither is there.
	 */
	public ItemStack findParent(EntityPlayer player)
	{
		if (this.parent == null || player == null)
		{
			return null;
		}
		boolean hasID = this.parent.func_77942_o() && this.parent.func_77978_p().func_74764_b("ID");
		for (ItemStack stack : player.field_71071_by.field_70462_a)
		{
			// Slots are checked in order, so a matching ID in an earlier slot wins over the parent
			// object itself in a later one.
			if (stack == this.parent)
			{
				return stack;
			}
			if (hasID && stack != null && stack.field_77993_c == this.parent.field_77993_c && stack.func_77942_o() && stack.func_77978_p().func_74764_b("ID") && stack.func_77978_p().func_74762_e("ID") == this.parent.func_77978_p().func_74762_e("ID"))
			{
				return stack;
			}
		}
		return null;
	}

	/**
	 * Saves into the stack that findParent finds, which becomes the parent.
	 */
	public void onGuiSaved(EntityPlayer player)
	{
		ItemStack found = this.findParent(player);
		if (found != null)
		{
			// The found stack becomes the parent, so later saves go to it as well.
			this.parent = found;
			this.save();
		}
	}

	/**
	 * Merges into stacks of the same item, damage and tag, then fills free slots. What fits is
	 * taken from the stack's size.
	 */
	public void addItemToInventory(ItemStack stack)
	{
		if (stack == null)
		{
			return;
		}
		for (int i = 0; i < this.inventory.length && stack.field_77994_a > 0; i++)
		{
			ItemStack slot = this.inventory[i];
			if (slot != null && slot.field_77993_c == stack.field_77993_c && slot.func_77960_j() == stack.func_77960_j() && ItemStack.func_77970_a(slot, stack))
			{
				// Example: a slot holding 60 with a maximum of 64 takes 4 of a stack of 10. The
				// remaining 6 go as one copy into the first free slot, and the caller's stack
				// reaches 0.
				int moved = Math.min(stack.field_77994_a, slot.func_77976_d() - slot.field_77994_a);
				if (moved > 0)
				{
					slot.field_77994_a += moved;
					stack.field_77994_a -= moved;
				}
			}
		}
		for (int i = 0; i < this.inventory.length && stack.field_77994_a > 0; i++)
		{
			if (this.inventory[i] == null)
			{
				this.inventory[i] = stack.func_77946_l();
				stack.field_77994_a = 0;
			}
		}
	}

	/**
	 * A copy of the slots, with no parent.
	 */
	public ItemInventory copy()
	{
		ItemInventory copy = new ItemInventory(this.inventory.length, null);
		for (int i = 0; i < this.inventory.length; i++)
		{
			// Every stack is copied, so changes to the copy never reach this inventory.
			copy.inventory[i] = this.inventory[i] == null ? null : this.inventory[i].func_77946_l();
		}
		return copy;
	}

	/**
	 * The first slot holding like's item at like's damage, -1 for none.
	 */
	public int indexOf(ItemStack like)
	{
		for (int i = 0; i < this.inventory.length; i++)
		{
			// Stack size and tags are not compared.
			if (this.inventory[i] != null && this.inventory[i].field_77993_c == like.field_77993_c && this.inventory[i].func_77960_j() == like.func_77960_j())
			{
				return i;
			}
		}
		return -1;
	}

	public int getFreeSlots()
	{
		int free = 0;
		for (ItemStack stack : this.inventory)
		{
			if (stack == null)
			{
				free++;
			}
		}
		return free;
	}

	@Override
	public int func_70302_i_()
	{
		return this.inventory.length;
	}

	@Override
	public ItemStack func_70301_a(int slot)
	{
		// An index out of range reads as an empty slot instead of throwing.
		return slot >= 0 && slot < this.inventory.length ? this.inventory[slot] : null;
	}

	@Override
	public ItemStack func_70298_a(int slot, int amount)
	{
		return DartUtils.decrStackSize(this, slot, amount);
	}

	@Override
	public void func_70299_a(int slot, ItemStack stack)
	{
		// An index out of range is ignored, so nothing is stored.
		if (slot >= 0 && slot < this.inventory.length)
		{
			this.inventory[slot] = stack;
		}
	}
}
