// Stand-in for Minecraft 1.5.2's EntityArrow (host): shot along the shooter's look, falls, strikes the first creature in its way (setting it alight when burning) and is gone, or stops for good in the first non-air block.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EntityDamageSourceIndirect;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class EntityArrow extends Entity
{
	public int field_70251_a, field_70249_b;
	public Entity field_70250_c;
	private boolean critical, inGround;
	private int knockback;

	public EntityArrow(World world, EntityLiving shooter, float speed)
	{
		super(world);
		this.field_70250_c = shooter;
		this.field_70251_a = shooter instanceof EntityPlayer ? 1 : 0;
		this.func_70105_a(0.5F, 0.5F);
		this.func_70080_a(shooter.field_70165_t, shooter.field_70163_u + shooter.func_70047_e() - 0.1D, shooter.field_70161_v, shooter.field_70177_z, shooter.field_70125_A);
		float f = (float)Math.PI / 180.0F;
		float v = speed * 1.5F;
		// The motion points exactly along the shooter's look here, unlike the game's arrow, which
		// adds a small random spread.
		this.field_70159_w = -MathHelper.func_76126_a(this.field_70177_z * f) * MathHelper.func_76134_b(this.field_70125_A * f) * v;
		this.field_70179_y = MathHelper.func_76134_b(this.field_70177_z * f) * MathHelper.func_76134_b(this.field_70125_A * f) * v;
		this.field_70181_x = -MathHelper.func_76126_a(this.field_70125_A * f) * v;
	}

	public void func_70240_a(int knockback)
	{
		// The knockback is only stored and saved in this stub, unlike the game's arrow, which
		// pushes the struck creature back by it.
		this.knockback = knockback;
	}

	public void func_70243_d(boolean critical)
	{
		this.critical = critical;
	}

	public boolean func_70241_g()
	{
		return this.critical;
	}

	public void func_70071_h_()
	{
		super.func_70071_h_();
		if (this.field_70249_b > 0)
		{
			this.field_70249_b--;
		}
		int x = MathHelper.func_76128_c(this.field_70165_t + this.field_70159_w);
		int y = MathHelper.func_76128_c(this.field_70163_u + this.field_70181_x);
		int z = MathHelper.func_76128_c(this.field_70161_v + this.field_70179_y);
		if (this.inGround || this.field_70170_p.func_72798_a(x, y, z) > 0)
		{
			// Once in the ground the arrow stays stopped for good here, unlike the game's arrow,
			// which falls again when its block is removed.
			this.inGround = true;
			this.field_70159_w = this.field_70181_x = this.field_70179_y = 0.0D;
			return;
		}
		Entity struck = this.firstInPath();
		if (struck != null)
		{
			if (this.func_70027_ad())
			{
				struck.func_70015_d(5);
			}
			double speed = Math.sqrt(this.field_70159_w * this.field_70159_w + this.field_70181_x * this.field_70181_x + this.field_70179_y * this.field_70179_y);
			// The damage here is ceil(speed × 2) whatever the critical flag, unlike the game's
			// arrow, which adds a random bonus to critical hits.
			if (struck.func_70097_a(new EntityDamageSourceIndirect("arrow", this), (int) Math.ceil(speed * 2.0D)))
			{
				this.func_70106_y();
			}
			else
			{
				this.field_70159_w *= -0.1D;
				this.field_70181_x *= -0.1D;
				this.field_70179_y *= -0.1D;
			}
		}
		this.func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);
		this.field_70159_w *= 0.99D;
		this.field_70179_y *= 0.99D;
		this.field_70181_x = this.field_70181_x * 0.99D - 0.05D;
	}

	private Entity firstInPath()
	{
		Vec3 from = new Vec3(this.field_70165_t, this.field_70163_u, this.field_70161_v);
		Vec3 to = new Vec3(this.field_70165_t + this.field_70159_w, this.field_70163_u + this.field_70181_x, this.field_70161_v + this.field_70179_y);
		Entity first = null;
		double nearest = Double.MAX_VALUE;
		for (Object o : this.field_70170_p.func_72839_b(this, this.field_70121_D.func_72321_a(this.field_70159_w, this.field_70181_x, this.field_70179_y).func_72314_b(1.0D, 1.0D, 1.0D)))
		{
			Entity entity = (Entity) o;
			MovingObjectPosition hit = entity.field_70121_D.func_72314_b(0.3D, 0.3D, 0.3D).func_72327_a(from, to);
			if (entity.func_70067_L() && (entity != this.field_70250_c || this.field_70173_aa >= 5) && hit != null && from.func_72438_d(hit.field_72307_f) < nearest)
			{
				first = entity;
				nearest = from.func_72438_d(hit.field_72307_f);
			}
		}
		return first;
	}

	public void func_70014_b(NBTTagCompound tag)
	{
		tag.func_74774_a("pickup", (byte)this.field_70251_a);
		tag.func_74774_a("shake", (byte)this.field_70249_b);
		tag.func_74757_a("crit", this.critical);
		tag.func_74768_a("knockback", this.knockback);
	}

	public void func_70037_a(NBTTagCompound tag)
	{
		this.field_70251_a = tag.func_74771_c("pickup");
		this.field_70249_b = tag.func_74771_c("shake");
		this.critical = tag.func_74767_n("crit");
		this.knockback = tag.func_74762_e("knockback");
	}
}
