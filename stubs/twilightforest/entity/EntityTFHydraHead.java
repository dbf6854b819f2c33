// Stand-in for a Twilight Forest entity that DartCraft names.
package twilightforest.entity;

import net.minecraft.world.World;

/**
 * Adds nothing to its superclass, unlike the real Twilight Forest hydra head, which defines its
 * own behaviour.
 */
public class EntityTFHydraHead extends net.minecraft.entity.EntityLiving
{
	public EntityTFHydraHead(World world)
	{
		super(world);
	}
}
