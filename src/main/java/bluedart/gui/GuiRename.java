/*
 * Shared rename screen: a 24-character name field, a Done button and, where the item has colours,
 * a button that cycles the colour. Enter or Done sends the given packet number with the stack's
 * "ID", the colour and the text, then closes the screen. Subclasses set the packet, the colour
 * count and the heading.
 */
package bluedart.gui;

import bluedart.core.network.PacketRename;

import cpw.mods.fml.common.network.PacketDispatcher;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/**
 * Names the held stack and, where it has colours, picks its colour; Done or Enter sends both with
 * the stack's "ID" in a PacketRename.
 */
public class GuiRename extends GuiScreen
{
	public EntityPlayer player;
	public ItemStack stack;
	/**
	 * The packet number sent on Done.
	 */
	private final int packet;
	/**
	 * The number of colours; 0 hides the colour button.
	 */
	private final int colours;
	private final String title;
	/**
	 * Starts at the stack's damage value, which holds its colour.
	 */
	private int colour;
	private GuiTextField nameField;

	public GuiRename(EntityPlayer player, ItemStack stack, int packet, int colours, String title)
	{
		this.player = player;
		this.stack = stack;
		this.packet = packet;
		this.colours = colours;
		this.title = title;
		this.colour = stack.func_77960_j();
	}

	@Override
	public void func_73866_w_()
	{
		this.nameField = new GuiTextField(this.field_73886_k, this.field_73880_f / 2 - 75, this.field_73881_g / 2 - 20, 150, 20);
		// Names are capped at 24 characters.
		this.nameField.func_73804_f(24);
		// A tagless stack starts with an empty field.
		this.nameField.func_73782_a(this.stack.func_77942_o() ? this.stack.func_77978_p().func_74779_i("name") : "");
		this.nameField.func_73796_b(true);
		this.field_73887_h.add(new GuiButton(0, this.field_73880_f / 2 - 50, this.field_73881_g / 2 + 10, 100, 20, "Done"));
		// With 0 colours, button 1 is never made, so the modulo in actionPerformed never divides
		// by zero.
		if (this.colours > 0)
		{
			this.field_73887_h.add(new GuiButton(1, this.field_73880_f / 2 - 50, this.field_73881_g / 2 + 35, 100, 20, "Colour: " + this.colour));
		}
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		this.func_73732_a(this.field_73886_k, this.title, this.field_73880_f / 2, this.field_73881_g / 2 - 35, 0xffffff);
		this.nameField.func_73795_f();
		super.func_73863_a(mouseX, mouseY, partialTicks);
	}

	@Override
	protected void func_73869_a(char c, int key)
	{
		// Key 28 is Enter, which sends like Done.
		if (key == 28)
		{
			this.send();
		}
		else if (!this.nameField.func_73802_a(c, key))
		{
			// Keys the field does not use go to the screen, so Escape still closes it.
			super.func_73869_a(c, key);
		}
	}

	@Override
	protected void func_73864_a(int mouseX, int mouseY, int mouseButton)
	{
		this.nameField.func_73793_a(mouseX, mouseY, mouseButton);
		super.func_73864_a(mouseX, mouseY, mouseButton);
	}

	@Override
	protected void func_73875_a(GuiButton button)
	{
		if (button.field_73741_f == 1)
		{
			// Wraps around; with 4 colours, 3 becomes 0.
			this.colour = (this.colour + 1) % this.colours;
			button.field_73744_e = "Colour: " + this.colour;
		}
		else
		{
			this.send();
		}
	}

	private void send()
	{
		// A stack with no tag, or no "ID", sends 0.
		int id = this.stack.func_77942_o() ? this.stack.func_77978_p().func_74762_e("ID") : 0;
		PacketDispatcher.sendPacketToServer(new PacketRename(this.packet, id, this.colour, this.nameField.func_73781_b()).getPacket());
		// The screen closes right after sending, with no reply awaited.
		this.field_73882_e.func_71373_a(null);
	}
}
