// Stand-in for Minecraft 1.5.2's EntityMob (host): a hostile living entity with the entity it is after.
package net.minecraft.entity.monster;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntityMob extends EntityLiving
{
	protected Entity field_70789_a;

	public EntityMob(World world)
	{
		super(world);
	}
}
