// Stand-in for Forge 1.5's LivingHurtEvent: posted when a living entity is hurt; ammount may be changed by handlers.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.EntityLiving;
import net.minecraft.util.DamageSource;
import net.minecraftforge.event.Cancelable;

@Cancelable
public class LivingHurtEvent extends LivingEvent
{
	public final DamageSource source;
	public int ammount;

	public LivingHurtEvent(EntityLiving entity, DamageSource source, int ammount)
	{
		super(entity);
		this.source = source;
		this.ammount = ammount;
	}
}
