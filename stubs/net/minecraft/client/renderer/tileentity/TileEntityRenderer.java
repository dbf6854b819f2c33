// Stand-in for Minecraft 1.5.2's TileEntityRenderer (host): the tile entity class to special renderer map.
package net.minecraft.client.renderer.tileentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.tileentity.TileEntity;

public class TileEntityRenderer
{
	public static TileEntityRenderer field_76963_a = new TileEntityRenderer();
	public Map<Class, TileEntitySpecialRenderer> field_76966_m = new HashMap<Class, TileEntitySpecialRenderer>();

	public TileEntitySpecialRenderer func_76951_a(TileEntity tile)
	{
		for (Class c = tile == null ? null : tile.getClass(); c != null; c = c.getSuperclass())
		{
			if (field_76966_m.containsKey(c))
			{
				return field_76966_m.get(c);
			}
		}
		return null;
	}
}
