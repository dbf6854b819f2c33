// Stand-in for Forge 1.5's LivingDropsEvent: the item entities a dying living entity is about to drop.
package net.minecraftforge.event.entity.living;

import java.util.ArrayList;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.util.DamageSource;
import net.minecraftforge.event.Cancelable;

@Cancelable
public class LivingDropsEvent extends LivingEvent
{
	public final ArrayList<EntityItem> drops;
	public final int lootingLevel;

	/**
	 * Forge also keeps source, recentlyHit and specialDropValue as fields, but this stub drops
	 * them.
	 */
	public LivingDropsEvent(EntityLiving entity, DamageSource source, ArrayList<EntityItem> drops, int lootingLevel, boolean recentlyHit, int specialDropValue)
	{
		super(entity);
		this.drops = drops;
		this.lootingLevel = lootingLevel;
	}
}
