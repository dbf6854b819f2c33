// Stand-in for Minecraft 1.5.2's GuiButton (host): id, bounds, text and the hit test.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class GuiButton extends Gui
{
	public int field_73741_f;
	public int field_73746_c;
	public int field_73743_d;
	protected int field_73747_a;
	protected int field_73745_b;
	public String field_73744_e;

	public GuiButton(int id, int x, int y, int width, int height, String text)
	{
		field_73741_f = id;
		field_73746_c = x;
		field_73743_d = y;
		field_73747_a = width;
		field_73745_b = height;
		field_73744_e = text;
	}

	public void func_73737_a(Minecraft mc, int mouseX, int mouseY)
	{
	}

	public boolean func_73736_c(Minecraft mc, int mouseX, int mouseY)
	{
		// No enabled or visible check here, whereas Minecraft's button also ignores clicks when
		// disabled or hidden.
		return mouseX >= field_73746_c && mouseY >= field_73743_d && mouseX < field_73746_c + field_73747_a && mouseY < field_73743_d + field_73745_b;
	}
}
