/*
 * The shared screen for item inventories. Subclasses pass a texture key, a title and a window
 * height. The background is the texture stretched to the window size. The title sits at the top,
 * and the "Inventory" label sits 94 pixels above the bottom, over the player's slots.
 */
package bluedart.gui;

import bluedart.core.Constants;
import bluedart.proxy.Proxies;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;

import org.lwjgl.opengl.GL11;

/**
 * The screens of the item inventories: a background texture, the item's name and the player's
 * inventory label.
 */
public class GuiItemInventory extends GuiContainer
{
	private final String texture;
	protected String title;

	public GuiItemInventory(Container container, String texture, String title, int height)
	{
		super(container);
		// A key such as "forcePack" becomes the path gui/forcePack.png under the texture root.
		this.texture = Constants.TEXTURES + "gui/" + texture + ".png";
		this.title = title;
		// Heights vary with slot count; subclasses pass 114 plus 18 per row.
		this.field_74195_c = height;
	}

	/**
	 * The stack's display name, which is its "name" tag where its item reads one.
	 */
	protected static String nameOf(ItemStack stack, String fallback)
	{
		// A null stack falls back to the given name.
		return stack == null ? fallback : stack.func_77973_b().func_77628_j(stack);
	}

	@Override
	protected void func_74189_g(int mouseX, int mouseY)
	{
		this.field_73886_k.func_78276_b(this.title, 8, 6, 0x404040);
		this.field_73886_k.func_78276_b("Inventory", 8, this.field_74195_c - 94, 0x404040);
	}

	@Override
	protected void func_74185_a(float partialTicks, int mouseX, int mouseY)
	{
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		Proxies.common.bindTexture(this.texture);
		this.func_73729_b(this.field_74198_m, this.field_74197_n, 0, 0, this.field_74194_b, this.field_74195_c);
	}
}
