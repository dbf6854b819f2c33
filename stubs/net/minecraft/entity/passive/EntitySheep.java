// Stand-in for Minecraft 1.5.2's EntitySheep (host): an animal the mod spawns and recognises by type.
package net.minecraft.entity.passive;

import net.minecraft.world.World;

/**
 * There is no wool colour or shearing, unlike Minecraft.
 */
public class EntitySheep extends EntityAnimal
{
	public EntitySheep(World world)
	{
		super(world);
	}
}
