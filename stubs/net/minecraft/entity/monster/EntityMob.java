// Stand-in for Minecraft 1.5.2's EntityMob (host): a hostile living entity that, while it has none, takes the nearest player it can see within 16 blocks as the entity it is after.
package net.minecraft.entity.monster;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class EntityMob extends EntityLiving
{
	protected Entity field_70789_a;

	public EntityMob(World world)
	{
		super(world);
	}

	protected Entity func_70782_k()
	{
		EntityPlayer player = this.field_70170_p.func_72856_b(this, 16.0D);
		return player != null && this.func_70685_l(player) ? player : null;
	}

	public void func_70636_d()
	{
		if (this.field_70789_a == null)
		{
			this.field_70789_a = this.func_70782_k();
		}
		super.func_70636_d();
	}
}
