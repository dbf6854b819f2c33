// Stand-in for Minecraft 1.5.2's PathNavigate (host): a living entity's current path and speed.
package net.minecraft.pathfinding;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class PathNavigate
{
	private PathEntity path;

	public PathNavigate(EntityLiving entity, World world)
	{
	}

	public PathEntity func_75505_d()
	{
		return this.path;
	}

	public boolean func_75484_a(PathEntity path, float speed)
	{
		this.path = path;
		return path != null;
	}

	/**
	 * The speed is ignored here, unlike Minecraft, which stores it.
	 */
	public void func_75489_a(float speed)
	{
	}
}
