// Stand-in for Minecraft 1.5.2's EntitySlime (host): a living entity the mod recognises by type.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

/**
 * There is no size or splitting on death, unlike Minecraft.
 */
public class EntitySlime extends EntityLiving
{
	public EntitySlime(World world)
	{
		super(world);
	}
}
