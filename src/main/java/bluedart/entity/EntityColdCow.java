package bluedart.entity;

import net.minecraft.entity.passive.EntityCow;
import net.minecraft.world.World;

/** A frozen cow; EntityEventHandler turns it back into a cow once shouldRevert is set. */
public class EntityColdCow extends EntityCow
{
	public boolean shouldRevert;

	public EntityColdCow(World world)
	{
		super(world);
	}
}
