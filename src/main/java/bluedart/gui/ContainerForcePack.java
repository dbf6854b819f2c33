/*
 * Opens a pack's item inventory in rows of 9 with the player's slots below, spaced by rows: 18
 * slots make 2 rows and put the player's top at 68.
 */
package bluedart.gui;

import bluedart.utils.DartUtils;
import bluedart.utils.ItemInventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

/**
 * The pack's slots in rows of 9; they take only what may go in a pack.
 */
public class ContainerForcePack extends ContainerDart
{
	public ContainerForcePack(EntityPlayer player, ItemInventory inv)
	{
		super(player, inv);
		this.addGrid(inv, inv.func_70302_i_(), 8, 18, 9);
		this.addPlayerSlots(player.field_71071_by, 32 + rows(inv.func_70302_i_(), 9) * 18);
	}

	@Override
	protected Slot makeSlot(IInventory inv, int index, int x, int y)
	{
		// Only the pack's own slots get this check; player slots are plain.
		return new Slot(inv, index, x, y)
		{
			@Override
			public boolean func_75214_a(ItemStack stack)
			{
				return DartUtils.isAllowedInPack(stack);
			}
		};
	}
}
