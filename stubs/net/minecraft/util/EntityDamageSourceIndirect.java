// Stand-in for Minecraft 1.5.2's EntityDamageSourceIndirect (host): damage by a projectile; the mod only tests for it.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class EntityDamageSourceIndirect extends EntityDamageSource
{
	public EntityDamageSourceIndirect(String type, Entity direct)
	{
		// func_76346_g gives this one entity, unlike Minecraft's, which gives the indirect
		// shooter.
		super(type, direct);
	}
}
