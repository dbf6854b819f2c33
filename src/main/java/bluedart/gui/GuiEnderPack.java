/*
 * Sizes the window as 114 pixels plus 18 for each row of 9 ender chest slots.
 */
package bluedart.gui;

/**
 * GUI 4: the player's ender chest inventory.
 */
public class GuiEnderPack extends GuiItemInventory
{
	public GuiEnderPack(ContainerEnderPack container)
	{
		super(container, "enderPack", "Ender Pack", 114 + ContainerDart.rows(container.ender.func_70302_i_(), 9) * 18);
	}
}
