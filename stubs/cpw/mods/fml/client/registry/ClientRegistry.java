// Stand-in for FML 5's ClientRegistry: binds tile entity special renderers.
package cpw.mods.fml.client.registry;

import net.minecraft.client.renderer.tileentity.TileEntityRenderer;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;

public class ClientRegistry
{
	public static void bindTileEntitySpecialRenderer(Class<? extends TileEntity> tileClass, TileEntitySpecialRenderer renderer)
	{
		// Unlike FML, skips the renderer's setTileEntityRenderer.
		TileEntityRenderer.field_76963_a.field_76966_m.put(tileClass, renderer);
	}
}
