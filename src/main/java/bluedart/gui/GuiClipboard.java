/*
 * Shows the clipboard's 3×3 grid with three buttons on the left, whose button ids 2, 3 and 4
 * double as the packet numbers sent. While an NEI recipe is overlaid, its ingredients are drawn
 * half-transparent on the grid slots that are still empty.
 */
package bluedart.gui;

import bluedart.core.network.DartPacket;

import codechicken.nei.PositionedStack;

import cpw.mods.fml.common.network.PacketDispatcher;

import java.util.List;

import net.minecraft.client.gui.GuiButton;

import org.lwjgl.opengl.GL11;

/**
 * GUI 0: the grid and its result; buttons to clear (packet 2), distribute (3) and balance (4) the
 * grid.
 */
public class GuiClipboard extends GuiItemInventory
{
	/**
	 * The ingredients of a recipe that NEI overlays on the grid, or null.
	 */
	public List overlay;

	/**
	 * Kept typed so the overlay can check which grid slots are empty.
	 */
	private final ContainerClipboard clipboard;

	public GuiClipboard(ContainerClipboard container)
	{
		super(container, "clipboard", nameOf(container.originStack, "Clipboard"), 166);
		this.clipboard = container;
	}

	@Override
	public void func_73866_w_()
	{
		super.func_73866_w_();
		String[] labels = {"C", "D", "B"};
		for (int i = 0; i < 3; i++)
		{
			// The buttons are stacked down the left edge, 18 pixels apart.
			this.field_73887_h.add(new GuiButton(2 + i, this.field_74198_m + 8, this.field_74197_n + 17 + i * 18, 18, 16, labels[i]));
		}
	}

	@Override
	protected void func_73875_a(GuiButton button)
	{
		// The button id is the packet number: C sends 2, D sends 3 and B sends 4.
		PacketDispatcher.sendPacketToServer(new DartPacket(button.field_73741_f).getPacket());
	}

	/**
	 * Draws the overlaid ingredients, faded, on the empty grid slots they belong to; NEI places a
	 * crafting recipe's grid at 25, 6.
	 */
	@Override
	protected void func_74189_g(int mouseX, int mouseY)
	{
		super.func_74189_g(mouseX, mouseY);
		if (this.overlay == null)
		{
			return;
		}
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 0.5F);
		for (Object entry : this.overlay)
		{
			PositionedStack ingredient = (PositionedStack) entry;
			// Maps NEI's position to a grid cell; relx 43 and rely 24 give col 1 and row 1, which
			// is slot 4, drawn at 48, 35.
			int col = (ingredient.relx - 25) / 18;
			int row = (ingredient.rely - 6) / 18;
			// Only cells inside the 3×3 grid whose slot is empty get the faded item.
			if (col >= 0 && col < 3 && row >= 0 && row < 3 && this.clipboard.contents.func_70301_a(row * 3 + col) == null)
			{
				field_74196_a.func_82406_b(this.field_73886_k, this.field_73882_e.field_71446_o, ingredient.item, 30 + col * 18, 17 + row * 18);
			}
		}
		// Restores full opacity so that later drawing is not faded.
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		GL11.glDisable(GL11.GL_BLEND);
	}
}
