package bluedart.gui;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/**
 * GUI 13, for the held member card: its name goes out in packet 41.
 */
public class GuiRenameCard extends GuiScreen
{
	public EntityPlayer player;
	public ItemStack stack;

	public GuiRenameCard(EntityPlayer player, ItemStack stack)
	{
		this.player = player;
		this.stack = stack;
	}
}
