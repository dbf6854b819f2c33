// Stand-in for Minecraft 1.5.2's EntityCreeper (host): a mob the mod recognises by type.
package net.minecraft.entity.monster;

import net.minecraft.world.World;

public class EntityCreeper extends EntityMob
{
	public EntityCreeper(World world)
	{
		super(world);
	}
}
