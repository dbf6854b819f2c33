// Stand-in for a Twilight Forest entity that DartCraft names.
package twilightforest.entity;

import net.minecraft.world.World;

/**
 * Adds nothing to its superclass, unlike the real Twilight Forest lich, which defines its own
 * behaviour.
 */
public class EntityTFLich extends net.minecraft.entity.monster.EntityMob
{
	public EntityTFLich(World world)
	{
		super(world);
	}
}
