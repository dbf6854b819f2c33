// Stand-in for Minecraft 1.5.2's EntityBat (host): a living entity the mod recognises by type.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

/**
 * There is no flying or hanging, unlike Minecraft.
 */
public class EntityBat extends EntityLiving
{
	public EntityBat(World world)
	{
		super(world);
	}
}
