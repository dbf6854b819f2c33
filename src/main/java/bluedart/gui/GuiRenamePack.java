package bluedart.gui;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/**
 * GUI 2, for the held Force Pack: its name and colour go out in packet 1.
 */
public class GuiRenamePack extends GuiScreen
{
	public EntityPlayer player;
	public ItemStack stack;

	public GuiRenamePack(EntityPlayer player, ItemStack stack)
	{
		this.player = player;
		this.stack = stack;
	}
}
