package bluedart.gui;

/**
 * GUI 14: the bag's loot in rows of 8, to be taken out.
 */
public class GuiLootBag extends GuiItemInventory
{
	public GuiLootBag(ContainerLootBag container)
	{
		super(container, "lootBag", "Loot Bag", 114 + ContainerDart.rows(container.contents.func_70302_i_(), 8) * 18);
	}
}
