// Stand-in for a Twilight Forest entity that DartCraft names.
package twilightforest.entity;

import net.minecraft.world.World;

/**
 * Adds nothing to its superclass, unlike the real Twilight Forest hydra neck, which defines its
 * own behaviour.
 */
public class EntityTFHydraNeck extends net.minecraft.entity.EntityLiving
{
	public EntityTFHydraNeck(World world)
	{
		super(world);
	}
}
