// Stand-in for Minecraft 1.5.2's Vec3 (host): a 3D vector.
package net.minecraft.util;

public class Vec3
{
	public double field_72450_a;
	public double field_72448_b;
	public double field_72449_c;

	public Vec3(double x, double y, double z)
	{
		this.field_72450_a = x;
		this.field_72448_b = y;
		this.field_72449_c = z;
	}

	public double func_72433_c()
	{
		return Math.sqrt(this.func_72430_b(this));
	}

	public Vec3 func_72432_b()
	{
		double length = this.func_72433_c();
		return length < 1.0E-4D ? new Vec3(0, 0, 0) : new Vec3(this.field_72450_a / length, this.field_72448_b / length, this.field_72449_c / length);
	}

	public double func_72430_b(Vec3 other)
	{
		return this.field_72450_a * other.field_72450_a + this.field_72448_b * other.field_72448_b + this.field_72449_c * other.field_72449_c;
	}

	public double func_72438_d(Vec3 other)
	{
		return new Vec3(other.field_72450_a - this.field_72450_a, other.field_72448_b - this.field_72448_b, other.field_72449_c - this.field_72449_c).func_72433_c();
	}
}
