// Stand-in for a Twilight Forest entity that DartCraft names.
package twilightforest.entity;

import net.minecraft.world.World;

/**
 * Adds nothing to its superclass, unlike the real Twilight Forest hydra, which defines its own
 * behaviour.
 */
public class EntityTFHydra extends net.minecraft.entity.monster.EntityMob
{
	public EntityTFHydra(World world)
	{
		super(world);
	}
}
