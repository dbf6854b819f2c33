/*
 * Names a held Force Rod. Unlike GuiRename, every send also carries the player's dimension and
 * exact position, and a flag saying whether only the name should change. Enter or Done sends and
 * closes the screen.
 */
package bluedart.gui;

import bluedart.core.network.PacketRenameRod;

import cpw.mods.fml.common.network.PacketDispatcher;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/**
 * GUI 8, for the held Force Rod: its name and bound place go out in packet 32. The player's place
 * is bound unless the rod is bound already and only its name was changed.
 */
public class GuiRenameRod extends GuiScreen
{
	public EntityPlayer player;
	public ItemStack stack;
	private GuiTextField nameField;

	public GuiRenameRod(EntityPlayer player, ItemStack stack)
	{
		this.player = player;
		this.stack = stack;
	}

	@Override
	public void func_73866_w_()
	{
		nameField = new GuiTextField(field_73886_k, field_73880_f / 2 - 75, field_73881_g / 2 - 20, 150, 20);
		// Names are capped at 24 characters.
		nameField.func_73804_f(24);
		nameField.func_73782_a(stack.func_77942_o() ? stack.func_77978_p().func_74779_i("name") : "");
		nameField.func_73796_b(true);
		field_73887_h.add(new GuiButton(0, field_73880_f / 2 - 50, field_73881_g / 2 + 10, 100, 20, "Done"));
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		func_73732_a(field_73886_k, "Name this rod", field_73880_f / 2, field_73881_g / 2 - 35, 0xffffff);
		nameField.func_73795_f();
		super.func_73863_a(mouseX, mouseY, partialTicks);
	}

	@Override
	protected void func_73869_a(char c, int key)
	{
		if (key == 28)
		{
			send();
		}
		else if (!nameField.func_73802_a(c, key))
		{
			super.func_73869_a(c, key);
		}
	}

	@Override
	protected void func_73875_a(GuiButton button)
	{
		// The only button is Done.
		send();
	}

	private void send()
	{
		String name = nameField.func_73781_b();
		NBTTagCompound comp = stack.func_77978_p();
		// The flag is true only for a rod already marked "init" whose name was changed. For
		// example, a bound rod "Home" renamed "Base" keeps its place, but leaving "Home" as it is
		// binds the current spot.
		boolean justName = comp != null && comp.func_74767_n("init") && !name.equals(comp.func_74779_i("name"));
		// The player's position is sent as doubles, together with the dimension.
		PacketDispatcher.sendPacketToServer(new PacketRenameRod(name, justName, player.field_71093_bK, player.field_70165_t, player.field_70163_u, player.field_70161_v).getPacket());
		field_73882_e.func_71373_a(null);
	}
}
