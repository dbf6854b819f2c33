package bluedart.gui;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/**
 * GUI 3, for the held fortune.
 */
public class GuiFortune extends GuiScreen
{
	public EntityPlayer player;
	public ItemStack stack;

	public GuiFortune(EntityPlayer player, ItemStack stack)
	{
		this.player = player;
		this.stack = stack;
	}
}
