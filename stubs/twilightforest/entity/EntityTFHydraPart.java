// Stand-in for a Twilight Forest entity that DartCraft names.
package twilightforest.entity;

import net.minecraft.world.World;

/**
 * Adds nothing to its superclass, unlike the real Twilight Forest hydra part, which defines its
 * own behaviour.
 */
public class EntityTFHydraPart extends net.minecraft.entity.EntityLiving
{
	public EntityTFHydraPart(World world)
	{
		super(world);
	}
}
