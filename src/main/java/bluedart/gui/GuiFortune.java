/*
 * Shows the fortune text of a held fortune under a yellow heading, with a Done button that closes
 * the screen. A stack without a tag shows an empty line.
 */
package bluedart.gui;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/**
 * GUI 3, for the held fortune: its "fortune" tag, and a button that closes it.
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

	@Override
	public void func_73866_w_()
	{
		// initGui runs again on resize, so the button is re-centred for the new size.
		field_73887_h.add(new GuiButton(0, field_73880_f / 2 - 50, field_73881_g / 2 + 20, 100, 20, "Done"));
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		func_73732_a(field_73886_k, "Your fortune:", field_73880_f / 2, field_73881_g / 2 - 30, 0xffff55);
		// A tag without "fortune" reads as an empty string.
		func_73732_a(field_73886_k, stack.func_77942_o() ? stack.func_77978_p().func_74779_i("fortune") : "", field_73880_f / 2, field_73881_g / 2 - 10, 0xffffff);
		super.func_73863_a(mouseX, mouseY, partialTicks);
	}

	@Override
	protected void func_73875_a(GuiButton button)
	{
		// Every button closes the screen.
		field_73882_e.func_71373_a(null);
	}
}
