// Stand-in for Minecraft 1.5.2's RenderItem (host): item and icon renderer; draws nothing.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.RenderEngine;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Icon;

public class RenderItem extends Render
{
	public void func_77014_a(EntityItem entity, double x, double y, double z, float yaw, float partialTicks)
	{
	}

	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks)
	{
		func_77014_a((EntityItem)entity, x, y, z, yaw, partialTicks);
	}

	public void func_94149_a(int x, int y, Icon icon, int width, int height)
	{
	}

	/**
	 * Empty here, while Minecraft draws the stack and its enchantment glint into the GUI.
	 */
	public void func_82406_b(FontRenderer font, RenderEngine engine, ItemStack stack, int x, int y)
	{
	}
}
