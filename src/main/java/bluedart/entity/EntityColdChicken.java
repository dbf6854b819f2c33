/*
 * Counts its own updates and raises shouldRevert when time or fire ends the cold; acting on the
 * flag is left to another class.
 */
package bluedart.entity;

import net.minecraft.entity.passive.EntityChicken;
import net.minecraft.world.World;

/** A frozen chicken; EntityEventHandler turns it back into a chicken once shouldRevert is set. */
public class EntityColdChicken extends EntityChicken
{
	/** Updates until the cold wears off. */
	public static final int COLD_TIME = 600;

	public boolean shouldRevert;
	private int coldTime;

	public EntityColdChicken(World world)
	{
		super(world);
	}

	/**
	 * The cold wears off after COLD_TIME updates, or at once while burning.
	 */
	@Override
	public void func_70636_d()
	{
		super.func_70636_d();
		// Pre-increment: the 600th update is the first to see 600. The flag is never cleared here.
		if (++coldTime >= COLD_TIME || func_70027_ad())
		{
			shouldRevert = true;
		}
	}
}
