/*
 * Shows the infuser's slots with a title, a background and a single Infuse button. The button only
 * asks the server to infuse; nothing is changed on the client.
 */
package bluedart.gui;

import bluedart.core.Constants;
import bluedart.core.network.PacketDimCoords;
import bluedart.proxy.Proxies;
import bluedart.tile.TileEntityForceInfuser;

import cpw.mods.fml.common.network.PacketDispatcher;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.inventory.GuiContainer;

import org.lwjgl.opengl.GL11;

/**
 * The infuser's slots and its "Infuse" button, which sends packet 5 with the infuser's coordinates
 * so that the server infuses.
 */
public class GuiForceInfuser extends GuiContainer
{
	private TileEntityForceInfuser infuser;

	public GuiForceInfuser(ContainerForceInfuser container)
	{
		super(container);
		this.infuser = container.infuser;
	}

	@Override
	public void func_73866_w_()
	{
		super.func_73866_w_();
		// The button id is never checked, since this is the only button.
		this.field_73887_h.add(new GuiButton(0, this.field_74198_m + 134, this.field_74197_n + 34, 36, 20, "Infuse"));
	}

	@Override
	protected void func_73875_a(GuiButton button)
	{
		// Packet 5 carries the infuser's block coordinates and its dimension id, so the server can
		// find the tile.
		PacketDispatcher.sendPacketToServer(new PacketDimCoords(5, this.infuser.field_70329_l, this.infuser.field_70330_m, this.infuser.field_70327_n, this.infuser.field_70331_k.field_73011_w.field_76574_g).getPacket());
	}

	@Override
	protected void func_74189_g(int mouseX, int mouseY)
	{
		this.field_73886_k.func_78276_b("Force Infuser", 8, 6, 0x404040);
	}

	@Override
	protected void func_74185_a(float partialTicks, int mouseX, int mouseY)
	{
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		Proxies.common.bindTexture(Constants.TEXTURES + "gui/forceInfuser.png");
		this.func_73729_b(this.field_74198_m, this.field_74197_n, 0, 0, this.field_74194_b, this.field_74195_c);
	}
}
