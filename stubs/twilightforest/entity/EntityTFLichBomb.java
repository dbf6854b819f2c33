// Stand-in for a Twilight Forest entity that DartCraft names.
package twilightforest.entity;

import net.minecraft.world.World;

/**
 * Adds nothing to its superclass, unlike the real Twilight Forest lich bomb, which defines its own
 * impact behaviour.
 */
public class EntityTFLichBomb extends net.minecraft.entity.projectile.EntityThrowable
{
	public EntityTFLichBomb(World world)
	{
		super(world);
	}
}
