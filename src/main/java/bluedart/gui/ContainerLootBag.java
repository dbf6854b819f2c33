/*
 * Opens a bag's item inventory in rows of 8 from x 17, with the player's slots below spaced by
 * rows: 16 slots make 2 rows and a top of 68. Closing saves into the bag as ContainerDart does.
 */
package bluedart.gui;

import bluedart.utils.ItemInventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

/**
 * Items can be taken out of the bag; none can be put in.
 */
public class ContainerLootBag extends ContainerDart
{
	public ContainerLootBag(EntityPlayer player, ItemInventory inv)
	{
		super(player, inv);
		this.addGrid(inv, inv.func_70302_i_(), 17, 18, 8);
		this.addPlayerSlots(player.field_71071_by, 32 + rows(inv.func_70302_i_(), 8) * 18);
	}

	@Override
	protected Slot makeSlot(IInventory inv, int index, int x, int y)
	{
		return new Slot(inv, index, x, y)
		{
			@Override
			public boolean func_75214_a(ItemStack stack)
			{
				return false;
			}
		};
	}
}
