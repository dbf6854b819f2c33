/*
 * Shows what player.func_71005_bN() returns; with null contents nothing is saved on close.
 */
package bluedart.gui;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;

/**
 * The player's ender chest inventory, 3 rows of 9.
 */
public class ContainerEnderPack extends ContainerDart
{
	public IInventory ender;

	public ContainerEnderPack(EntityPlayer player)
	{
		super(player, null);
		this.ender = player.func_71005_bN();
		this.addGrid(this.ender, this.ender.func_70302_i_(), 8, 18, 9);
		// 27 slots make 3 rows, putting the player's top at 86.
		this.addPlayerSlots(player.field_71071_by, 32 + rows(this.ender.func_70302_i_(), 9) * 18);
	}
}
