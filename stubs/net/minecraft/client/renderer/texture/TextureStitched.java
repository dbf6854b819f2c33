// Stand-in for Minecraft 1.5.2's TextureStitched (host): an Icon that keeps its name.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.Icon;

public class TextureStitched implements Icon
{
	private final String name;

	public TextureStitched(String name)
	{
		this.name = name;
	}

	public String func_94215_i()
	{
		return name;
	}
}
