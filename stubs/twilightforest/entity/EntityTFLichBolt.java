// Stand-in for a Twilight Forest entity that DartCraft names.
package twilightforest.entity;

import net.minecraft.world.World;

/**
 * Adds nothing to its superclass, unlike the real Twilight Forest lich bolt, which defines its own
 * impact behaviour.
 */
public class EntityTFLichBolt extends net.minecraft.entity.projectile.EntityThrowable
{
	public EntityTFLichBolt(World world)
	{
		super(world);
	}
}
