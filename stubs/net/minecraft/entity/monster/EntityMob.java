// Stand-in for Minecraft 1.5.2's EntityMob (host): a hostile living entity that, while it has none, takes the nearest player it can see within 16 blocks as the entity it is after, and hits it for its attack strength when within 2 blocks, once every 20 updates.
package net.minecraft.entity.monster;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.world.World;

public class EntityMob extends EntityLiving
{
	protected Entity field_70789_a;
	private int attackTime;

	public EntityMob(World world)
	{
		super(world);
	}

	protected Entity func_70782_k()
	{
		EntityPlayer player = this.field_70170_p.func_72856_b(this, 16.0D);
		return player != null && this.func_70685_l(player) ? player : null;
	}

	public int func_82193_c(Entity target)
	{
		return 2;
	}

	public void func_70636_d()
	{
		// A target is kept once found, even after it dies; Minecraft drops a target that is no
		// longer alive.
		if (this.field_70789_a == null)
		{
			this.field_70789_a = this.func_70782_k();
		}
		if (this.attackTime > 0)
		{
			this.attackTime--;
		}
		else if (this.field_70789_a != null && !this.field_70170_p.field_72995_K && this.func_70068_e(this.field_70789_a) < 4.0D)
		{
			this.attackTime = 20;
			this.field_70789_a.func_70097_a(new EntityDamageSource("mob", this), this.func_82193_c(this.field_70789_a));
		}
		super.func_70636_d();
	}
}
