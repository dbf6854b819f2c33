/*
 * Shows the belt's slots under the forceBelt texture, titled with the belt's name, 136 pixels
 * tall.
 */
package bluedart.gui;

/**
 * GUI 9: the belt's 8 slots above the player's inventory.
 */
public class GuiBelt extends GuiItemInventory
{
	public GuiBelt(ContainerBelt container)
	{
		super(container, "forceBelt", nameOf(container.originStack, "Force Belt"), 136);
	}
}
