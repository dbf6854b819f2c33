// Stand-in for a Twilight Forest entity that DartCraft names.
package twilightforest.entity.passive;

import net.minecraft.world.World;

/**
 * Adds nothing to its superclass, unlike the real Twilight Forest deer, which defines its own
 * behaviour.
 */
public class EntityTFDeer extends net.minecraft.entity.passive.EntityAnimal
{
	public EntityTFDeer(World world)
	{
		super(world);
	}
}
