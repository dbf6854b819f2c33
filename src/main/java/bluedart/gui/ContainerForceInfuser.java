/*
 * Puts the infuser's first two slots in a column and the rest in rows of four, then the player's
 * slots from y 84; usable while the world holds this tile at its position.
 */
package bluedart.gui;

import bluedart.tile.TileEntityForceInfuser;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;

/**
 * The infuser's tool, tome and 8 material slots.
 */
public class ContainerForceInfuser extends ContainerDart
{
	public TileEntityForceInfuser infuser;

	public ContainerForceInfuser(InventoryPlayer playerInv, TileEntityForceInfuser infuser)
	{
		// user and contents stay null, so nothing is saved on close.
		super(null, null);
		this.infuser = infuser;
		// Tool above tome in the left column.
		this.addGrid(infuser, 2, 26, 27, 1);
		for (int i = 2; i < infuser.func_70302_i_(); i++)
		{
			// Slot 2 lands at 62, 27, slot 5 at 116, 27, and slot 6 wraps to 62, 45.
			this.func_75146_a(this.makeSlot(infuser, i, 62 + ((i - 2) % 4) * 18, 27 + ((i - 2) / 4) * 18));
		}
		this.addPlayerSlots(playerInv, 84);
	}

	@Override
	public boolean func_75145_c(EntityPlayer player)
	{
		return this.infuser.field_70331_k.func_72796_p(this.infuser.field_70329_l, this.infuser.field_70330_m, this.infuser.field_70327_n) == this.infuser;
	}
}
