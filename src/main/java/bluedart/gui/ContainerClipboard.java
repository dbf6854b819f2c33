package bluedart.gui;

import bluedart.utils.ItemCraftingInventory;

import net.minecraft.entity.player.EntityPlayer;

/**
 * The clipboard's 3 by 3 grid.
 */
public class ContainerClipboard extends ContainerDart
{
	public ContainerClipboard(EntityPlayer player, ItemCraftingInventory inv)
	{
		super(player, inv);
		this.addGrid(inv, inv.func_70302_i_(), 30, 17, 3);
		this.addPlayerSlots(player.field_71071_by, 84);
	}

	/**
	 * Packet 2.
	 */
	public void clearMatrix()
	{
		throw new UnsupportedOperationException("issue 5: clearing the clipboard grid");
	}

	/**
	 * Packet 3.
	 */
	public void doDistribute()
	{
		throw new UnsupportedOperationException("issue 5: distributing items over the clipboard grid");
	}

	/**
	 * Packet 4.
	 */
	public void balanceItems()
	{
		throw new UnsupportedOperationException("issue 5: balancing the clipboard grid");
	}
}
