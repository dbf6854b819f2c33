package bluedart.gui;

import bluedart.utils.ItemInventory;

import net.minecraft.entity.player.EntityPlayer;

/**
 * The card's 16 entries in two rows of 8.
 */
public class ContainerMemberCard extends ContainerDart
{
	public ContainerMemberCard(EntityPlayer player, ItemInventory inv)
	{
		super(player, inv);
		this.addGrid(inv, inv.func_70302_i_(), 17, 18, 8);
		this.addPlayerSlots(player.field_71071_by, 32 + rows(inv.func_70302_i_(), 8) * 18);
	}
}
