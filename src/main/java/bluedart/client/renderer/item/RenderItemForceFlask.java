/*
 * Draws the flask item in inventory and held views as two 16x16 icons, a translucent base and then
 * an opaque overlay. If the stack is an ItemEntityBottle whose tag holds a mob, the base is tinted
 * black; otherwise it is white. Blending is enabled for the draw and disabled before returning.
 */
package bluedart.client.renderer.item;

import bluedart.client.IconDirectory;
import bluedart.item.ItemEntityBottle;

import java.awt.Color;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.client.IItemRenderer;

import org.lwjgl.opengl.GL11;

public class RenderItemForceFlask implements IItemRenderer
{
	/**
	 * One shared item renderer is used only for its icon-drawing helper.
	 */
	private static RenderItem renderer = new RenderItem();

	@Override
	public boolean handleRenderType(ItemStack item, ItemRenderType type)
	{
		// Every render type except dropped entities comes here.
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
		Color color = null;
		
		GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        
        if(item != null && item.func_77973_b() instanceof ItemEntityBottle && item.func_77942_o())
        {
        	// An entity is rebuilt from the stack's tag in the client world purely to test its
        	// type; it is never spawned.
        	NBTTagCompound comp = (NBTTagCompound) item.func_77978_p().func_74737_b();
			Entity entity = EntityList.func_75615_a(comp, Minecraft.func_71410_x().field_71441_e);
			// Only hostile mobs set a tint, so any other entity, a failed load or an untagged
			// stack falls back to white.
			if(entity != null && entity instanceof EntityLiving && entity instanceof EntityMob)
				color = Color.black;
        }
        
        // Other handled types only toggle blending and draw nothing.
        if(type == ItemRenderType.INVENTORY || type == ItemRenderType.EQUIPPED)
        {
        	// Black has all components 0. glColor4b reads 127 as full, so 127/4 is a quarter.
        	if(color != null)
        		GL11.glColor4b((byte) color.getRed(), (byte) color.getGreen(), (byte) color.getBlue(), (byte) (127/4));
        	else
        		GL11.glColor4f(1, 1, 1, 0.25f);
        	
        	if(type == ItemRenderType.EQUIPPED)
        	{
        		// Held items are drawn in block units, so scaling by 1/16 makes the 16-pixel icon
        		// span one unit.
        		GL11.glScalef(1/16f, 1/16f, 1/16f);
        		renderer.func_94149_a(0, 0, IconDirectory.flask[3], 16, 16);
        	}
        	else
        	{	        	
        		renderer.func_94149_a(0, 0, IconDirectory.flask[1], 16, 16);
        	}
        	// Full white is restored so the overlay (icon 2 held, icon 0 in inventory) is drawn
        	// untinted over the quarter-alpha base.
        	GL11.glColor4f(1, 1, 1, 1);
        	if(type == ItemRenderType.EQUIPPED)
        		renderer.func_94149_a(0, 0, IconDirectory.flask[2], 16, 16);
        	else
        		renderer.func_94149_a(0, 0, IconDirectory.flask[0], 16, 16);
        }
        
        GL11.glDisable(GL11.GL_BLEND);
	}
}
