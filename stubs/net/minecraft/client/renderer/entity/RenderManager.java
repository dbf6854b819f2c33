// Stand-in for Minecraft 1.5.2's RenderManager (host): the entity class to renderer map, EntityItem preset to a RenderItem.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.item.EntityItem;

public class RenderManager
{
	public static RenderManager field_78727_a = new RenderManager();
	public Map<Class, Render> field_78729_o = new HashMap<Class, Render>();

	private RenderManager()
	{
		field_78729_o.put(EntityItem.class, new RenderItem());
	}

	public Render func_78715_a(Class entityClass)
	{
		Render render = field_78729_o.get(entityClass);
		if (render == null && entityClass != null && entityClass.getSuperclass() != null)
		{
			render = func_78715_a(entityClass.getSuperclass());
			field_78729_o.put(entityClass, render);
		}
		return render;
	}
}
