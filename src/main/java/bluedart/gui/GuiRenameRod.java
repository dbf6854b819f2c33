package bluedart.gui;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/**
 * GUI 8, for the held Force Rod: its name and bound place go out in packet 32.
 */
public class GuiRenameRod extends GuiScreen
{
	public EntityPlayer player;
	public ItemStack stack;

	public GuiRenameRod(EntityPlayer player, ItemStack stack)
	{
		this.player = player;
		this.stack = stack;
	}
}
