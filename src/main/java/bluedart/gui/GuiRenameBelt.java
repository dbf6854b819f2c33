/*
 * Opens GuiRename for a belt, offering one colour per belt icon, and sends packet 34.
 */
package bluedart.gui;

import bluedart.client.IconDirectory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/**
 * GUI 10, for the held Force Belt: its name and colour go out in packet 34.
 */
public class GuiRenameBelt extends GuiRename
{
	public GuiRenameBelt(EntityPlayer player, ItemStack stack)
	{
		super(player, stack, 34, IconDirectory.belts.length, "Name this belt");
	}
}
