// Stand-in for Minecraft 1.5.2's MovingObjectPosition (host): where a ray hit.
package net.minecraft.util;

public class MovingObjectPosition
{
	public Vec3 field_72307_f;

	public MovingObjectPosition(Vec3 hit)
	{
		this.field_72307_f = hit;
	}
}
