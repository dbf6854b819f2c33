// Stand-in for Minecraft 1.5.2's GuiScreen (host): size, buttons and font; clicks reach buttons, Escape closes.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

public class GuiScreen extends Gui
{
	public Minecraft field_73882_e;
	public int field_73880_f;
	public int field_73881_g;
	protected List field_73887_h = new ArrayList();
	protected FontRenderer field_73886_k;

	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		for (Object button : field_73887_h)
		{
			((GuiButton)button).func_73737_a(field_73882_e, mouseX, mouseY);
		}
	}

	protected void func_73869_a(char c, int key)
	{
		if (key == 1)
		{
			// This stub only clears the screen, whereas Minecraft also regrabs the mouse for play
			// here.
			field_73882_e.func_71373_a(null);
		}
	}

	protected void func_73864_a(int mouseX, int mouseY, int mouseButton)
	{
		if (mouseButton == 0)
		{
			for (Object o : new ArrayList(field_73887_h))
			{
				GuiButton button = (GuiButton)o;
				// No click sound plays here, unlike Minecraft.
				if (button.func_73736_c(field_73882_e, mouseX, mouseY))
				{
					func_73875_a(button);
				}
			}
		}
	}

	protected void func_73875_a(GuiButton button)
	{
	}

	public void func_73872_a(Minecraft mc, int width, int height)
	{
		field_73882_e = mc;
		field_73886_k = mc.field_71466_p;
		field_73880_f = width;
		field_73881_g = height;
		field_73887_h.clear();
		func_73866_w_();
	}

	public void func_73866_w_()
	{
	}

	public void func_73874_b()
	{
	}
}
