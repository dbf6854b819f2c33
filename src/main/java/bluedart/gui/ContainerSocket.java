package bluedart.gui;

import bluedart.utils.ItemInventory;

import net.minecraft.entity.player.EntityPlayer;

/**
 * The sockets of a socketable item, one row of up to 9.
 */
public class ContainerSocket extends ContainerDart
{
	public ContainerSocket(EntityPlayer player, ItemInventory inv)
	{
		super(player, inv);
		this.addGrid(inv, inv.func_70302_i_(), 8, 18, 9);
		this.addPlayerSlots(player.field_71071_by, 32 + rows(inv.func_70302_i_(), 9) * 18);
	}

	/**
	 * Packet 18: takes away socket i.
	 */
	public void removeSlot(int i)
	{
		throw new UnsupportedOperationException("issue 4: removing a socket");
	}
}
