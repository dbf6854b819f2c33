package bluedart.gui;

import net.minecraft.client.gui.inventory.GuiContainer;

public class GuiFrame extends GuiContainer
{
	public GuiFrame(ContainerFrame container)
	{
		super(container);
	}
}
