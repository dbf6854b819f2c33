package bluedart.gui;

import net.minecraft.client.gui.inventory.GuiContainer;

public class GuiMemberCard extends GuiContainer
{
	public GuiMemberCard(ContainerMemberCard container)
	{
		super(container);
	}
}
