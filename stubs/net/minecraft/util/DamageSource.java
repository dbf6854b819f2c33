// Stand-in for Minecraft 1.5.2's DamageSource (host): a named kind of damage with its flags.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;

public class DamageSource
{
	public static final DamageSource field_76372_a = new DamageSource("inFire");
	public static final DamageSource field_76369_e = new DamageSource("drown");

	public final String field_76373_n;

	public DamageSource(String type)
	{
		this.field_76373_n = type;
	}

	/**
	 * Returns this without recording a flag, as func_76359_i does, unlike Minecraft's setters.
	 */
	public DamageSource func_76348_h()
	{
		return this;
	}

	public DamageSource func_76359_i()
	{
		return this;
	}

	public Entity func_76346_g()
	{
		return null;
	}

	public String func_76360_b(EntityLiving entity)
	{
		return "death." + this.field_76373_n;
	}
}
