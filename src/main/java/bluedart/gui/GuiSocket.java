/*
 * Shows the sockets of a socketable item with an "x" button under each socket. The upgrades the
 * sockets give are listed in the title row. Pressing an "x" clears the socket on the server
 * through packet 18 and on the client through removeSlot, so the window updates at once.
 */
package bluedart.gui;

import bluedart.api.DartAPI;
import bluedart.api.ForceUpgrade;
import bluedart.core.Constants;
import bluedart.core.network.PacketInt;
import bluedart.proxy.Proxies;
import bluedart.utils.DartUtils;
import bluedart.utils.SocketHelper;

import cpw.mods.fml.common.network.PacketDispatcher;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.nbt.NBTTagCompound;

import org.lwjgl.opengl.GL11;

/**
 * The sockets in a row, an "x" button under each to empty it (packet 18), and the upgrades they give.
 */
public class GuiSocket extends GuiContainer
{
	private ContainerSocket sockets;

	public GuiSocket(ContainerSocket container)
	{
		super(container);
		this.sockets = container;
		// 114 pixels plus 18 for each row of 9 sockets.
		this.field_74195_c = 114 + ContainerDart.rows(container.contents.func_70302_i_(), 9) * 18;
	}

	@Override
	public void func_73866_w_()
	{
		super.func_73866_w_();
		for (int i = 0; i < this.sockets.contents.func_70302_i_(); i++)
		{
			// Button ids equal socket indices, and each button sits under its socket; socket 3
			// gives x 62, y 36.
			this.field_73887_h.add(new GuiButton(i, this.field_74198_m + 8 + (i % 9) * 18, this.field_74197_n + 36 + (i / 9) * 18, 16, 10, "x"));
		}
	}

	@Override
	protected void func_73875_a(GuiButton button)
	{
		// The button id is sent as the socket index.
		PacketDispatcher.sendPacketToServer(new PacketInt(18, button.field_73741_f).getPacket());
		// Clears the client copy as well, without waiting for the server.
		this.sockets.removeSlot(button.field_73741_f);
	}

	@Override
	protected void func_74189_g(int mouseX, int mouseY)
	{
		this.field_73886_k.func_78276_b("Sockets", 8, 6, 0x404040);
		NBTTagCompound upgrades = SocketHelper.getSocketCompound(this.sockets.contents.parent);
		int x = 60;
		// Upgrades are listed in their registration order, and only those present in the socket
		// compound are shown.
		for (ForceUpgrade upgrade : DartAPI.fum.upgrades)
		{
			if (upgrades.func_74764_b(upgrade.getName()))
			{
				// drawString returns the end x of the text, so each name starts 6 pixels after the
				// last. Each name is followed by its level as given by enchantName.
				x = this.field_73886_k.func_78276_b(upgrade.getName() + DartUtils.enchantName(upgrades.func_74762_e(upgrade.getName())), x, 6, 0x4040a0) + 6;
			}
		}
	}

	@Override
	protected void func_74185_a(float partialTicks, int mouseX, int mouseY)
	{
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		Proxies.common.bindTexture(Constants.TEXTURES + "gui/socket.png");
		this.func_73729_b(this.field_74198_m, this.field_74197_n, 0, 0, this.field_74194_b, this.field_74195_c);
	}
}
