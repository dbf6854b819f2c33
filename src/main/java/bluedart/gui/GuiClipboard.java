package bluedart.gui;

import java.util.List;

import net.minecraft.client.gui.inventory.GuiContainer;

public class GuiClipboard extends GuiContainer
{
	/**
	 * The ingredients of a recipe that NEI overlays on the grid, or null.
	 */
	public List overlay;

	public GuiClipboard(ContainerClipboard container)
	{
		super(container);
	}
}
