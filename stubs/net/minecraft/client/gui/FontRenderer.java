// Stand-in for Minecraft 1.5.2's FontRenderer (host): draws nothing, 6 pixels per character.
package net.minecraft.client.gui;

public class FontRenderer
{
	public int func_78256_a(String text)
	{
		// Formatting codes count here, whereas Minecraft skips them.
		return text == null ? 0 : 6 * text.length();
	}

	public int func_78276_b(String text, int x, int y, int color)
	{
		return x + func_78256_a(text);
	}

	public int func_78261_a(String text, int x, int y, int color)
	{
		return x + func_78256_a(text) + 1;
	}
}
