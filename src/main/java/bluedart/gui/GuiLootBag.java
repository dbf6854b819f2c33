package bluedart.gui;

import net.minecraft.client.gui.inventory.GuiContainer;

public class GuiLootBag extends GuiContainer
{
	public GuiLootBag(ContainerLootBag container)
	{
		super(container);
	}
}
