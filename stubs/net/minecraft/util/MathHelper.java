// Stand-in for Minecraft 1.5.2's MathHelper (host): float trigonometry and flooring.
package net.minecraft.util;

public class MathHelper
{
	public static float func_76126_a(float angle)
	{
		// Exact, unlike Minecraft's lookup table, which rounds the angle.
		return (float) Math.sin(angle);
	}

	public static float func_76134_b(float angle)
	{
		return (float) Math.cos(angle);
	}

	public static int func_76128_c(double value)
	{
		return (int) Math.floor(value);
	}

	public static int func_76140_b(double value)
	{
		return (int) Math.floor(value);
	}
}
