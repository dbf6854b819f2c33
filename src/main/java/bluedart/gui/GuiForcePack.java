/*
 * Sizes the pack window as 114 pixels plus 18 for each row of 9 pack slots.
 */
package bluedart.gui;

/**
 * GUI 1: the pack's slots in rows of 9.
 */
public class GuiForcePack extends GuiItemInventory
{
	public GuiForcePack(ContainerForcePack container)
	{
		super(container, "forcePack", nameOf(container.originStack, "Force Pack"), 114 + ContainerDart.rows(container.contents.func_70302_i_(), 9) * 18);
	}
}
