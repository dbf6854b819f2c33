/*
 * Renders a box item by drawing the block stored in its tag as a floating item entity. A temporary
 * EntityItem is placed in the player's world, given the stored stack, and passed to the game's own
 * item-entity renderer. Inventory views use a flipped, 40x scaled transform and return early; all
 * other views share a 2x scale.
 */
package bluedart.client.renderer.item;

import bluedart.proxy.Proxies;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.IItemRenderer;

import org.lwjgl.opengl.GL11;

public class RenderItemTileBox implements IItemRenderer
{
	@Override
	public boolean handleRenderType(ItemStack item, ItemRenderType type)
	{
		// Only stacks whose tag has a "tile" key get this custom rendering; other stacks keep the
		// default item look.
		return item.func_77942_o() && item.func_77978_p().func_74764_b("tile");
	}

	@Override
	public boolean shouldUseRenderHelper(ItemRenderType type, ItemStack item, ItemRendererHelper helper)
	{
		return false;
	}

	@Override
	public void renderItem(ItemRenderType type, ItemStack item, Object... data)
	{
		Minecraft mc = Proxies.common.getClientInstance();
		final EntityPlayer player = mc.field_71439_g;

		final RenderItem renderitem = (RenderItem) RenderManager.field_78727_a.func_78715_a(EntityItem.class);
		final EntityItem entityItem = new EntityItem(null); // a control entity
		// The entity is created without a world and then given the player's world before it is
		// drawn.
		entityItem.field_70170_p = player.field_70170_p;

		// The "block" sub-tag is read back into a stack; when that gives null, a fixed block is
		// shown instead.
		ItemStack renderStack = ItemStack.func_77949_a(item.func_77978_p().func_74775_l("block"));

		if (renderStack != null)
			entityItem.func_92058_a(renderStack);
		else
			entityItem.func_92058_a(new ItemStack(Block.field_71978_w));

		double scale = 2;

		entityItem.field_70292_b = 0;
		entityItem.field_70290_d = 2;

		GL11.glColor4f(1, 1, 1, 1);

		// Inventory icons need a much larger scale, and their own translate and flip, to fill the
		// slot.
		if(type == ItemRenderType.INVENTORY)
		{
			scale = 40;
			GL11.glTranslated(8, 0, 0);

			GL11.glRotatef(180, 0, 0, 1);
			// After the 180 degree turn about Z, this moves the model 16 units along the flipped Y
			// axis.
			GL11.glTranslatef(0, -16, 0);
			GL11.glScaled(scale, scale, scale);

			try
			{
				if(entityItem != null)
					renderitem.func_77014_a(entityItem, 0, 0d, 0, 0, 0);
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}

			// Returning here skips the 2x scaling below, which is only for the other view types.
			return;
		}

		if(type == ItemRenderType.EQUIPPED)
		{
			GL11.glTranslated(0.5, 0, 0);
		}

		GL11.glScaled(scale, scale, scale);
		renderitem.func_77014_a(entityItem, 0, 0, 0, 0, 0);
	}
}
