// Stand-in for Minecraft 1.5.2's IconRegister (host): hands out one named icon per name.
package net.minecraft.client.renderer.texture;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.Icon;

public class IconRegister
{
	private Map<String, TextureStitched> icons = new HashMap<String, TextureStitched>();

	public Icon func_94245_a(String name)
	{
		TextureStitched icon = icons.get(name);
		if (icon == null)
		{
			icon = new TextureStitched();
			icons.put(name, icon);
		}
		return icon;
	}
}
