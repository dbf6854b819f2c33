// Stand-in for a Twilight Forest entity that DartCraft names.
package twilightforest.entity;

import net.minecraft.world.World;

/**
 * Adds nothing to its superclass, unlike the real Twilight Forest naga, which defines its own
 * behaviour.
 */
public class EntityTFNaga extends net.minecraft.entity.monster.EntityMob
{
	public EntityTFNaga(World world)
	{
		super(world);
	}
}
