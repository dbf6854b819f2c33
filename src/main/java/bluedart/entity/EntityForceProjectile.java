/*
 * An Entity whose func_70071_h_ adds field_70159_w, field_70181_x and field_70179_y to
 * field_70165_t, field_70163_u and field_70161_v on every call and then emits a sparkle at the new
 * point. Because nothing here alters those three step values, it moves by the same amount each
 * call unless other code changes them.
 */
package bluedart.entity;

import bluedart.utils.FXUtils;

import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class EntityForceProjectile extends Entity {
	
	private double vx, vy, vz;
	
	public EntityForceProjectile(World world) {
		super(world);
		
	}
	
	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		this.field_70165_t += this.field_70159_w;
		this.field_70163_u += this.field_70181_x;
		this.field_70161_v += this.field_70179_y;
		FXUtils.makeShiny(field_70170_p, field_70165_t, field_70163_u, field_70161_v, 0, 255, 3, false);
	}
	
	@Override
	protected void func_70037_a(NBTTagCompound compound) {

	}

	@Override
	protected void func_70014_b(NBTTagCompound compound) {

	}

	@Override
	protected void func_70088_a() {

	}

	@Override
	public float func_70053_R() {
		return 0;
	}

}
