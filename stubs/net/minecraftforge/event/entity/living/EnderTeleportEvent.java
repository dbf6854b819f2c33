// Stand-in for Forge 1.5's EnderTeleportEvent: posted before an entity teleports as an enderman does.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.EntityLiving;
import net.minecraftforge.event.Cancelable;

@Cancelable
public class EnderTeleportEvent extends LivingEvent
{
	/**
	 * Forge keeps the target coordinates and attackDamage as fields, but this stub drops them.
	 */
	public EnderTeleportEvent(EntityLiving entity, double targetX, double targetY, double targetZ, int attackDamage)
	{
		super(entity);
	}
}
