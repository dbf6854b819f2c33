// Stand-in for a Twilight Forest entity that DartCraft names.
package twilightforest.entity;

import net.minecraft.world.World;

/**
 * Adds nothing to its superclass, unlike the real Twilight Forest mortar, which defines its own
 * impact behaviour.
 */
public class EntityTFHydraMortar extends net.minecraft.entity.projectile.EntityThrowable
{
	public EntityTFHydraMortar(World world)
	{
		super(world);
	}
}
