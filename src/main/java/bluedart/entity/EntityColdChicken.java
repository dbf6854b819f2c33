package bluedart.entity;

import net.minecraft.entity.passive.EntityChicken;
import net.minecraft.world.World;

/** A frozen chicken; EntityEventHandler turns it back into a chicken once shouldRevert is set. */
public class EntityColdChicken extends EntityChicken
{
	public boolean shouldRevert;

	public EntityColdChicken(World world)
	{
		super(world);
	}
}
