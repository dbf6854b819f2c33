// Stand-in for Minecraft 1.5.2's EntityAnimal (host): a living entity with a growing age (below 0 is a child).
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

/**
 * growingAge never changes here; Minecraft moves it toward zero each tick.
 */
public class EntityAnimal extends EntityLiving
{
	public int growingAge;

	public EntityAnimal(World world)
	{
		super(world);
	}

	public int func_70874_b()
	{
		return this.growingAge;
	}
}
