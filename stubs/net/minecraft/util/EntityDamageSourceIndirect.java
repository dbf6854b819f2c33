// Stand-in for Minecraft 1.5.2's EntityDamageSourceIndirect (host): damage by a projectile, credited to its shooter.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class EntityDamageSourceIndirect extends EntityDamageSource
{
	private final Entity field_76387_p;

	public EntityDamageSourceIndirect(String type, Entity direct, Entity indirect)
	{
		super(type, direct);
		this.field_76387_p = indirect;
	}

	@Override
	public Entity func_76346_g()
	{
		return this.field_76387_p;
	}
}
