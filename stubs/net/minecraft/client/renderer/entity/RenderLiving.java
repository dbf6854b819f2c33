// Stand-in for Minecraft 1.5.2's RenderLiving (host): renders a living entity through its model.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBase;
import net.minecraft.entity.EntityLiving;

public class RenderLiving extends Render
{
	protected ModelBase field_77045_g;

	public RenderLiving(ModelBase model, float shadowSize)
	{
		field_77045_g = model;
	}

	public void func_77031_a(EntityLiving entity, double x, double y, double z, float yaw, float partialTicks)
	{
		// Limb, age and pitch arguments are fixed at zero, unlike Minecraft.
		field_77045_g.func_78088_a(entity, 0.0F, 0.0F, 0.0F, yaw, 0.0F, 0.0625F);
	}
}
