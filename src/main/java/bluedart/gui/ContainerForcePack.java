package bluedart.gui;

import bluedart.utils.ItemInventory;

import net.minecraft.entity.player.EntityPlayer;

public class ContainerForcePack extends ContainerDart
{
	public ContainerForcePack(EntityPlayer player, ItemInventory inv)
	{
		super(player, inv);
		this.addGrid(inv, inv.func_70302_i_(), 8, 18, 9);
		this.addPlayerSlots(player.field_71071_by, 32 + rows(inv.func_70302_i_(), 9) * 18);
	}
}
