// Stand-in for Minecraft 1.5.2's Render (host): an entity renderer; draws nothing.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;

public class Render
{
	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks)
	{
	}
}
