// Stand-in for FML 5's RenderingRegistry: puts entity renderers into the RenderManager.
package cpw.mods.fml.client.registry;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;

public class RenderingRegistry
{
	public static void registerEntityRenderingHandler(Class<? extends Entity> entityClass, Render renderer)
	{
		// Unlike FML, skips the renderer's setRenderManager.
		RenderManager.field_78727_a.field_78729_o.put(entityClass, renderer);
	}
}
