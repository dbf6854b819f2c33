package bluedart.gui;

import net.minecraft.client.gui.inventory.GuiContainer;

public class GuiForceInfuser extends GuiContainer
{
	public GuiForceInfuser(ContainerForceInfuser container)
	{
		super(container);
	}
}
