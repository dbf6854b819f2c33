// Stand-in for Minecraft 1.5.2's EntityChicken (host): an animal the mod spawns and recognises by type.
package net.minecraft.entity.passive;

import net.minecraft.world.World;

/**
 * This chicken lays no eggs, unlike Minecraft.
 */
public class EntityChicken extends EntityAnimal
{
	public EntityChicken(World world)
	{
		super(world);
	}
}
