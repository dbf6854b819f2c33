// Stand-in for Minecraft 1.5.2's EntityCreeper (host): once ignited (state 1) its fuse runs for 30 updates, then it explodes (is removed).
package net.minecraft.entity.monster;

import net.minecraft.world.World;

public class EntityCreeper extends EntityMob
{
	private int field_70833_d;
	private int field_82225_f = 30;
	private int state = -1;

	public EntityCreeper(World world)
	{
		super(world);
	}

	public void func_70829_a(int state)
	{
		this.state = state;
	}

	public void func_70071_h_()
	{
		if (this.func_70089_S())
		{
			this.field_70833_d = Math.max(0, this.field_70833_d + this.state);
			if (this.field_70833_d >= this.field_82225_f)
			{
				// Reaching the fuse only removes the creeper; Minecraft also creates an explosion.
				this.func_70106_y();
			}
		}
		super.func_70071_h_();
	}
}
