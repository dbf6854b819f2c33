/*
 * Subclasses call addGrid for the opened inventory, overriding makeSlot to restrict those slots,
 * then addPlayerSlots, with rows setting the gap between them. With an ItemInventory, contents and
 * its parent stack are kept at construction.
 */
package bluedart.gui;

import bluedart.proxy.Proxies;
import bluedart.utils.ItemInventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

/**
 * Shared layout of the mod's containers: a grid of the opened inventory's slots, then player
 * slots 9 to 35 and the hotbar 0 to 8. Over an item inventory it stays usable while the parent
 * stack is found and saves into it when closed on the server.
 */
public class ContainerDart extends Container
{
	public EntityPlayer user;
	public ItemInventory contents;
	public ItemStack originStack;

	public ContainerDart(EntityPlayer player, ItemInventory contents)
	{
		this.user = player;
		this.contents = contents;
		// Null contents gives a null originStack.
		this.originStack = contents == null ? null : contents.parent;
	}

	/**
	 * Slots 0 to count - 1 of inv, perRow to a row, the first at x, y.
	 */
	protected void addGrid(IInventory inv, int count, int x, int y, int perRow)
	{
		for (int i = 0; i < count; i++)
		{
			// Column i % perRow, row i / perRow, at an 18-pixel pitch: with perRow 3, i 4 lands at
			// x + 18, y + 18.
			this.func_75146_a(this.makeSlot(inv, i, x + (i % perRow) * 18, y + (i / perRow) * 18));
		}
	}

	protected Slot makeSlot(IInventory inv, int index, int x, int y)
	{
		return new Slot(inv, index, x, y);
	}

	/**
	 * Three rows of the player's inventory from y = top, the hotbar 58 below it.
	 */
	protected void addPlayerSlots(IInventory playerInv, int top)
	{
		for (int i = 0; i < 3; i++)
		{
			for (int j = 0; j < 9; j++)
			{
				// The 27 main slots take container indices straight after the grid, then the
				// hotbar follows.
				this.func_75146_a(new Slot(playerInv, 9 + i * 9 + j, 8 + j * 18, top + i * 18));
			}
		}
		for (int i = 0; i < 9; i++)
		{
			this.func_75146_a(new Slot(playerInv, i, 8 + i * 18, top + 58));
		}
	}

	/**
	 * Rows needed for count slots, perRow to a row.
	 */
	protected static int rows(int count, int perRow)
	{
		// Rounds up: 27 slots of 9 give 3 rows, 28 give 4, 0 give 0.
		return (count + perRow - 1) / perRow;
	}

	@Override
	public boolean func_75145_c(EntityPlayer player)
	{
		// Without an item inventory (the ender pack) the inventory is the player's own.
		return this.contents == null || this.contents.findParent(player) != null;
	}

	@Override
	public void func_75134_a(EntityPlayer player)
	{
		if (this.contents != null && Proxies.common.isSimulating(player.field_70170_p))
		{
			this.contents.onGuiSaved(player);
		}
	}
}
