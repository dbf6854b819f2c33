// Stand-in for Minecraft 1.5.2's EntityThrowable (host): thrown along the thrower's look, falls, and impacts the first non-air block.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class EntityThrowable extends Entity
{
	public EntityThrowable(World world)
	{
		super(world);
		this.func_70105_a(0.25F, 0.25F);
	}

	public EntityThrowable(World world, EntityLiving thrower)
	{
		this(world);
		this.func_70080_a(thrower.field_70165_t, thrower.field_70163_u + thrower.func_70047_e() - 0.1D, thrower.field_70161_v, thrower.field_70177_z, thrower.field_70125_A);
		float f = (float)Math.PI / 180.0F;
		this.field_70159_w = -MathHelper.func_76126_a(this.field_70177_z * f) * MathHelper.func_76134_b(this.field_70125_A * f) * 1.5F;
		this.field_70179_y = MathHelper.func_76134_b(this.field_70177_z * f) * MathHelper.func_76134_b(this.field_70125_A * f) * 1.5F;
		this.field_70181_x = -MathHelper.func_76126_a(this.field_70125_A * f) * 1.5F;
	}

	public void func_70071_h_()
	{
		super.func_70071_h_();
		int x = MathHelper.func_76128_c(this.field_70165_t + this.field_70159_w);
		int y = MathHelper.func_76128_c(this.field_70163_u + this.field_70181_x);
		int z = MathHelper.func_76128_c(this.field_70161_v + this.field_70179_y);
		if (this.field_70170_p.func_72798_a(x, y, z) > 0)
		{
			// Only blocks stop it here, unlike the game's throwable, which also impacts the first
			// creature in its path.
			this.func_70184_a(new MovingObjectPosition(this.field_70170_p.func_82732_R().func_72345_a(this.field_70165_t, this.field_70163_u, this.field_70161_v)));
			return;
		}
		this.func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);
		this.field_70159_w *= 0.99D;
		this.field_70179_y *= 0.99D;
		this.field_70181_x = this.field_70181_x * 0.99D - 0.03D;
	}

	protected void func_70184_a(MovingObjectPosition hit)
	{
		// The game's throwable leaves this method abstract, while this stub only removes the
		// entity.
		this.func_70106_y();
	}
}
