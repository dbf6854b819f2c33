/*
 * Draws the mitts item in inventory and held views as a single flask icon: icon 3 when held, icon
 * 1 in inventory. It reuses the flask icon set, sets no tint before drawing, and wraps the draw in
 * blending with depth writes off.
 */
package bluedart.client.renderer.item;

import bluedart.client.IconDirectory;

import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.IItemRenderer;

import org.lwjgl.opengl.GL11;

public class RenderItemForceMitts implements IItemRenderer
{
	private static RenderItem renderer = new RenderItem();

	@Override
	public boolean handleRenderType(ItemStack item, ItemRenderType type)
	{
		// Everything but the dropped-entity view is drawn here.
		if(type != ItemRenderType.ENTITY)
			return true;
		return false;
	}

	@Override
	public boolean shouldUseRenderHelper(ItemRenderType type, ItemStack item, ItemRendererHelper helper)
	{
		return false;
	}

	@Override
	public void renderItem(ItemRenderType type, ItemStack item, Object... data)
	{
		GL11.glEnable(GL11.GL_BLEND);
		// Depth writes stay off while the icon is drawn. The glDepthMask(true) below turns them back
		// on, and both calls sit outside every branch so they always pair up.
		GL11.glDepthMask(false);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        
        if(type == ItemRenderType.INVENTORY || type == ItemRenderType.EQUIPPED)
        {
        	if(type == ItemRenderType.EQUIPPED)
        	{
        		// Scaling by 1/16 fits the 16-pixel icon into one block unit for the held view.
        		GL11.glScalef(1/16f, 1/16f, 1/16f);
        		renderer.func_94149_a(0, 0, IconDirectory.flask[3], 16, 16);
        	}
        	else
        	{	        	
        		renderer.func_94149_a(0, 0, IconDirectory.flask[1], 16, 16);
        	}

        	// Color is reset to white after the draw so later rendering is not left tinted.
        	GL11.glColor4f(1, 1, 1, 1);
        }
        
        GL11.glDepthMask(true);
        GL11.glDisable(GL11.GL_BLEND);
	}
}
