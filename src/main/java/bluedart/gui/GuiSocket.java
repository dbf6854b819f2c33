package bluedart.gui;

import net.minecraft.client.gui.inventory.GuiContainer;

public class GuiSocket extends GuiContainer
{
	public GuiSocket(ContainerSocket container)
	{
		super(container);
	}
}
