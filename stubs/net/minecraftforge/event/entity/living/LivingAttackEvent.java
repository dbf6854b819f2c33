// Stand-in for Forge 1.5's LivingAttackEvent: posted when a living entity is attacked, before any damage.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.EntityLiving;
import net.minecraft.util.DamageSource;
import net.minecraftforge.event.Cancelable;

@Cancelable
public class LivingAttackEvent extends LivingEvent
{
	public final DamageSource source;
	public final int ammount;

	public LivingAttackEvent(EntityLiving entity, DamageSource source, int ammount)
	{
		super(entity);
		this.source = source;
		this.ammount = ammount;
	}
}
