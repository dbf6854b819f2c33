package bluedart.gui;

import net.minecraft.client.gui.inventory.GuiContainer;

public class GuiForcePack extends GuiContainer
{
	public GuiForcePack(ContainerForcePack container)
	{
		super(container);
	}
}
