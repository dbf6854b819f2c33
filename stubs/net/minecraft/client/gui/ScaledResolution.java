// Stand-in for Minecraft 1.5.2's ScaledResolution (host): the largest scale keeping at least 320x240.
package net.minecraft.client.gui;

import net.minecraft.client.settings.GameSettings;

public class ScaledResolution
{
	private int scale = 1;
	private double width;
	private double height;

	public ScaledResolution(GameSettings settings, int displayWidth, int displayHeight)
	{
		// The settings' GUI scale is ignored here, whereas Minecraft also caps the scale by it.
		while (displayWidth / (scale + 1) >= 320 && displayHeight / (scale + 1) >= 240)
		{
			scale++;
		}
		width = (double)displayWidth / scale;
		height = (double)displayHeight / scale;
	}

	public int func_78326_a()
	{
		return (int)Math.ceil(width);
	}

	public int func_78328_b()
	{
		return (int)Math.ceil(height);
	}

	public double func_78327_c()
	{
		return width;
	}

	public double func_78324_d()
	{
		return height;
	}
}
