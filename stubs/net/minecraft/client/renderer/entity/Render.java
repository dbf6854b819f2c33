// Stand-in for Minecraft 1.5.2's Render (host): an entity renderer with its manager and shadow size; draws nothing.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;

public class Render
{
	protected RenderManager field_76990_c;
	protected float field_76989_e;

	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks)
	{
	}

	public void func_76976_a(RenderManager manager)
	{
		field_76990_c = manager;
	}
}
