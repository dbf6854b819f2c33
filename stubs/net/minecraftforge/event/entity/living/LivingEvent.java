// Stand-in for Forge 1.5's LivingEvent and its LivingUpdateEvent, posted at the start of each living entity's update.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.EntityLiving;
import net.minecraftforge.event.Cancelable;
import net.minecraftforge.event.entity.EntityEvent;

public class LivingEvent extends EntityEvent
{
	public final EntityLiving entityLiving;

	public LivingEvent(EntityLiving entity)
	{
		super(entity);
		entityLiving = entity;
	}

	@Cancelable
	public static class LivingUpdateEvent extends LivingEvent
	{
		public LivingUpdateEvent(EntityLiving entity)
		{
			super(entity);
		}
	}
}
