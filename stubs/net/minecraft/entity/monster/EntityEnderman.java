// Stand-in for Minecraft 1.5.2's EntityEnderman (host): a mob the mod recognises by type.
package net.minecraft.entity.monster;

import net.minecraft.world.World;

/**
 * There is no teleporting or block carrying, unlike Minecraft.
 */
public class EntityEnderman extends EntityMob
{
	public EntityEnderman(World world)
	{
		super(world);
	}
}
