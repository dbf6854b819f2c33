package bluedart.gui;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/**
 * GUI 10, for the held Force Belt: its name and colour go out in packet 34.
 */
public class GuiRenameBelt extends GuiScreen
{
	public EntityPlayer player;
	public ItemStack stack;

	public GuiRenameBelt(EntityPlayer player, ItemStack stack)
	{
		this.player = player;
		this.stack = stack;
	}
}
