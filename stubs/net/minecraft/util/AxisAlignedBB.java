// Stand-in for Minecraft 1.5.2's AxisAlignedBB (host): a box, grown, stretched and intersected with rays.
package net.minecraft.util;

public class AxisAlignedBB
{
	public double field_72340_a;
	public double field_72338_b;
	public double field_72339_c;
	public double field_72336_d;
	public double field_72337_e;
	public double field_72334_f;

	public static AxisAlignedBB func_72330_a(double x1, double y1, double z1, double x2, double y2, double z2)
	{
		return new AxisAlignedBB().func_72324_b(x1, y1, z1, x2, y2, z2);
	}

	public AxisAlignedBB func_72324_b(double x1, double y1, double z1, double x2, double y2, double z2)
	{
		this.field_72340_a = x1;
		this.field_72338_b = y1;
		this.field_72339_c = z1;
		this.field_72336_d = x2;
		this.field_72337_e = y2;
		this.field_72334_f = z2;
		return this;
	}

	public AxisAlignedBB func_72314_b(double x, double y, double z)
	{
		return func_72330_a(this.field_72340_a - x, this.field_72338_b - y, this.field_72339_c - z, this.field_72336_d + x, this.field_72337_e + y, this.field_72334_f + z);
	}

	public AxisAlignedBB func_72321_a(double x, double y, double z)
	{
		return func_72330_a(this.field_72340_a + Math.min(x, 0), this.field_72338_b + Math.min(y, 0), this.field_72339_c + Math.min(z, 0), this.field_72336_d + Math.max(x, 0), this.field_72337_e + Math.max(y, 0), this.field_72334_f + Math.max(z, 0));
	}

	public MovingObjectPosition func_72327_a(Vec3 from, Vec3 to)
	{
		double[] lo = { this.field_72340_a, this.field_72338_b, this.field_72339_c };
		double[] hi = { this.field_72336_d, this.field_72337_e, this.field_72334_f };
		double[] start = { from.field_72450_a, from.field_72448_b, from.field_72449_c };
		double[] delta = { to.field_72450_a - start[0], to.field_72448_b - start[1], to.field_72449_c - start[2] };
		Vec3 best = null;
		for (int face = 0; face < 6; face++)
		{
			int axis = face / 2;
			if (delta[axis] == 0)
			{
				continue;
			}
			double t = ((face % 2 == 0 ? lo : hi)[axis] - start[axis]) / delta[axis];
			if (t < 0 || t > 1)
			{
				continue;
			}
			double[] p = { start[0] + delta[0] * t, start[1] + delta[1] * t, start[2] + delta[2] * t };
			boolean onFace = true;
			for (int other = 0; other < 3; other++)
			{
				onFace &= other == axis || (p[other] >= lo[other] && p[other] <= hi[other]);
			}
			Vec3 hit = new Vec3(p[0], p[1], p[2]);
			if (onFace && (best == null || from.func_72438_d(hit) < from.func_72438_d(best)))
			{
				best = hit;
			}
		}
		// Only the hit point is set, unlike Minecraft, which also records which face was hit.
		return best == null ? null : new MovingObjectPosition(best);
	}
}
