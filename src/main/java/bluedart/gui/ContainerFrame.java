/*
 * Keeps the frame tile so the screen stays usable only while the world still holds that same tile
 * at its position.
 */
package bluedart.gui;

import bluedart.tile.TileForceFrame;

import net.minecraft.entity.player.EntityPlayer;

/**
 * No slots: the frame's screen only sets facing and colour.
 */
public class ContainerFrame extends ContainerDart
{
	public TileForceFrame frame;

	public ContainerFrame(EntityPlayer player, TileForceFrame frame)
	{
		super(player, null);
		// Null contents: nothing is saved on close.
		this.frame = frame;
	}

	@Override
	public boolean func_75145_c(EntityPlayer player)
	{
		return this.frame.field_70331_k.func_72796_p(this.frame.field_70329_l, this.frame.field_70330_m, this.frame.field_70327_n) == this.frame;
	}
}
