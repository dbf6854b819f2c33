// Stand-in for Minecraft 1.5.2's ModelBase (host): a model; renders nothing of its own.
package net.minecraft.client.model;

import net.minecraft.entity.Entity;

public class ModelBase
{
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float age, float yaw, float pitch, float scale)
	{
	}
}
