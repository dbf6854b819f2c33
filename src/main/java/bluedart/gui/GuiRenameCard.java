/*
 * Opens GuiRename for a card with no colour button; the colour sent is the card's damage value.
 */
package bluedart.gui;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/**
 * GUI 13, for the held member card: its name goes out in packet 41.
 */
public class GuiRenameCard extends GuiRename
{
	public GuiRenameCard(EntityPlayer player, ItemStack stack)
	{
		super(player, stack, 41, 0, "Name this card");
	}
}
