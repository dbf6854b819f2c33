// Stand-in for Minecraft 1.5.2's EntityDamageSource (host): damage dealt by an entity.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class EntityDamageSource extends DamageSource
{
	protected final Entity field_76386_o;

	public EntityDamageSource(String type, Entity source)
	{
		super(type);
		this.field_76386_o = source;
	}

	@Override
	public Entity func_76346_g()
	{
		return this.field_76386_o;
	}
}
