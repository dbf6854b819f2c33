// Stand-in for Minecraft 1.5.2's GuiContainer (host): a screen over a Container, which becomes the client player's open container while shown.
package net.minecraft.client.gui.inventory;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.inventory.Container;

public class GuiContainer extends GuiScreen
{
	protected static RenderItem field_74196_a = new RenderItem();
	public Container field_74193_d;
	protected int field_74194_b = 176;
	protected int field_74195_c = 166;
	protected int field_74198_m;
	protected int field_74197_n;

	public GuiContainer(Container container)
	{
		field_74193_d = container;
	}

	public void func_73866_w_()
	{
		super.func_73866_w_();
		field_73882_e.field_71439_g.field_71070_bA = field_74193_d;
		field_74198_m = (field_73880_f - field_74194_b) / 2;
		field_74197_n = (field_73881_g - field_74195_c) / 2;
	}

	/**
	 * Slots, the cursor stack and tooltips are not drawn.
	 */
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		func_74185_a(partialTicks, mouseX, mouseY);
		super.func_73863_a(mouseX, mouseY, partialTicks);
		func_74189_g(mouseX, mouseY);
	}

	protected void func_74189_g(int mouseX, int mouseY)
	{
	}

	protected void func_74185_a(float partialTicks, int mouseX, int mouseY)
	{
	}

	protected void func_73869_a(char c, int key)
	{
		// Only Escape closes here, whereas Minecraft's container screen also closes on the
		// inventory key.
		if (key == 1)
		{
			field_73882_e.field_71439_g.func_71053_j();
		}
	}

	public void func_73874_b()
	{
		if (field_73882_e.field_71439_g != null)
		{
			field_74193_d.func_75134_a(field_73882_e.field_71439_g);
			field_73882_e.field_71439_g.field_71070_bA = field_73882_e.field_71439_g.field_71069_bz;
		}
	}
}
