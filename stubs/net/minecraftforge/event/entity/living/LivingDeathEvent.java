// Stand-in for Forge 1.5's LivingDeathEvent: posted when a living entity dies.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.EntityLiving;
import net.minecraft.util.DamageSource;
import net.minecraftforge.event.Cancelable;

@Cancelable
public class LivingDeathEvent extends LivingEvent
{
	/**
	 * Forge keeps source as a field, but this stub drops it.
	 */
	public LivingDeathEvent(EntityLiving entity, DamageSource source)
	{
		super(entity);
	}
}
