package bluedart.gui;

import net.minecraft.client.gui.inventory.GuiContainer;

public class GuiEngine extends GuiContainer
{
	public GuiEngine(ContainerForceEngine container)
	{
		super(container);
	}
}
