// Stand-in for Minecraft 1.5.2's EntityCow (host): an animal the mod spawns and recognises by type.
package net.minecraft.entity.passive;

import net.minecraft.world.World;

/**
 * This cow cannot be milked, unlike Minecraft.
 */
public class EntityCow extends EntityAnimal
{
	public EntityCow(World world)
	{
		super(world);
	}
}
