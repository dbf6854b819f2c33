// Stand-in for Minecraft 1.5.2's Vec3Pool (host): a world's vector factory; here every call makes a new Vec3.
package net.minecraft.util;

public class Vec3Pool
{
	public Vec3Pool(int initialSize, int maxSize)
	{
	}

	public Vec3 func_72345_a(double x, double y, double z)
	{
		return new Vec3(x, y, z);
	}
}
