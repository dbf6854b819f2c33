/*
 * Edits a Force Frame's facing and colour with two buttons and no player inventory. On opening it
 * asks the server for the frame's current values. Each click changes the client tile first, then
 * sends the new pair, so the button labels change at once. The labels are rewritten every frame,
 * so values that arrive later are shown too.
 */
package bluedart.gui;

import bluedart.core.Constants;
import bluedart.core.network.FramePacket;
import bluedart.core.network.PacketCoords;
import bluedart.tile.TileForceFrame;

import cpw.mods.fml.common.network.PacketDispatcher;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraftforge.common.ForgeDirection;

import org.lwjgl.opengl.GL11;

/**
 * GUI 11: asks the server for the frame's facing and colour (packet 36) when opened; each button
 * steps one of them and sends the choice (packet 35).
 */
public class GuiFrame extends GuiContainer
{
	private final TileForceFrame frame;

	public GuiFrame(ContainerFrame container)
	{
		super(container);
		this.frame = container.frame;
		// 80 pixels tall, with room only for the two buttons.
		this.field_74195_c = 80;
	}

	@Override
	public void func_73866_w_()
	{
		super.func_73866_w_();
		this.field_73887_h.add(new GuiButton(0, this.field_74198_m + 8, this.field_74197_n + 20, 160, 20, ""));
		this.field_73887_h.add(new GuiButton(1, this.field_74198_m + 8, this.field_74197_n + 46, 160, 20, ""));
		// initGui also runs on resize, which sends the request again.
		PacketDispatcher.sendPacketToServer(new PacketCoords(36, this.frame.field_70329_l, this.frame.field_70330_m, this.frame.field_70327_n).getPacket());
	}

	@Override
	protected void func_73875_a(GuiButton button)
	{
		if (button.field_73741_f == 0)
		{
			// Facing runs 0 to 5 and wraps, so 5 becomes 0.
			this.frame.setFacing((this.frame.facing + 1) % 6);
		}
		else
		{
			// Colour runs 0 to 15 and wraps, so 15 becomes 0.
			this.frame.setColor((this.frame.color + 1) % 16);
		}
		// Both values are sent together, even when only one of them changed.
		PacketDispatcher.sendPacketToServer(new FramePacket(this.frame.field_70329_l, this.frame.field_70330_m, this.frame.field_70327_n, this.frame.facing, this.frame.color).getPacket());
	}

	@Override
	protected void func_74185_a(float partialTicks, int mouseX, int mouseY)
	{
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		this.field_73882_e.field_71446_o.func_98187_b(Constants.TEXTURES + "gui/forceFrame.png");
		this.func_73729_b(this.field_74198_m, this.field_74197_n, 0, 0, this.field_74194_b, this.field_74195_c);
		((GuiButton) this.field_73887_h.get(0)).field_73744_e = "Facing: " + ForgeDirection.getOrientation(this.frame.facing);
		((GuiButton) this.field_73887_h.get(1)).field_73744_e = "Colour: " + this.frame.color;
	}

	@Override
	protected void func_74189_g(int mouseX, int mouseY)
	{
		this.field_73886_k.func_78276_b("Force Frame", 8, 6, 0x404040);
	}
}
