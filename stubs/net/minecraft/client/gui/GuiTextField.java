// Stand-in for Minecraft 1.5.2's GuiTextField (host): typed characters append, backspace deletes, clicks set focus; draws nothing.
package net.minecraft.client.gui;

public class GuiTextField extends Gui
{
	private int x;
	private int y;
	private int width;
	private int height;
	private String text = "";
	private int maxLength = 32;
	private boolean focused;

	public GuiTextField(FontRenderer font, int x, int y, int width, int height)
	{
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public void func_73782_a(String text)
	{
		this.text = text.length() > maxLength ? text.substring(0, maxLength) : text;
	}

	public String func_73781_b()
	{
		return text;
	}

	public void func_73804_f(int length)
	{
		maxLength = length;
		func_73782_a(text);
	}

	public void func_73796_b(boolean focused)
	{
		this.focused = focused;
	}

	public boolean func_73802_a(char c, int key)
	{
		if (!focused)
		{
			return false;
		}
		// Edits happen only at the end in this stub, whereas Minecraft keeps a cursor and
		// selection and handles arrows, delete and clipboard keys.
		if (key == 14)
		{
			if (text.length() > 0)
			{
				text = text.substring(0, text.length() - 1);
			}
			return true;
		}
		if (c >= ' ' && c != 127 && c != 167)
		{
			if (text.length() < maxLength)
			{
				text = text + c;
			}
			return true;
		}
		return false;
	}

	public void func_73793_a(int mouseX, int mouseY, int mouseButton)
	{
		focused = mouseX >= x && mouseX < x + width && mouseY >= y && mouseY < y + height;
	}

	public void func_73795_f()
	{
	}
}
