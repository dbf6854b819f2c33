// Stand-in for Minecraft 1.5.2's InventoryCrafting (host): a crafting grid of stacks, row by row.
package net.minecraft.inventory;

public class InventoryCrafting extends InventoryBasic
{
	public InventoryCrafting(Container container, int width, int height)
	{
		// The container is ignored, so grid changes never notify it as the game's grid does.
		super("container.crafting", false, width * height);
	}
}
