/*
 * Opens GuiRename for a pack with ItemForcePack.colours colours and sends packet 1.
 */
package bluedart.gui;

import bluedart.item.tool.ItemForcePack;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/**
 * GUI 2, for the held Force Pack: its name and colour go out in packet 1.
 */
public class GuiRenamePack extends GuiRename
{
	public GuiRenamePack(EntityPlayer player, ItemStack stack)
	{
		super(player, stack, 1, ItemForcePack.colours, "Name this pack");
	}
}
