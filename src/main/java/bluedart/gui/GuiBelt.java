package bluedart.gui;

import net.minecraft.client.gui.inventory.GuiContainer;

public class GuiBelt extends GuiContainer
{
	public GuiBelt(ContainerBelt container)
	{
		super(container);
	}
}
