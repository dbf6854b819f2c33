package bluedart.gui;

import net.minecraft.client.gui.inventory.GuiContainer;

public class GuiEnderPack extends GuiContainer
{
	public GuiEnderPack(ContainerEnderPack container)
	{
		super(container);
	}
}
