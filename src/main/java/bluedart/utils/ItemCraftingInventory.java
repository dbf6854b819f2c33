package bluedart.utils;

import net.minecraft.item.ItemStack;

/**
 * A clipboard's 3 by 3 crafting grid, kept in the clipboard's "contents" like any item
 * inventory; slot = row * 3 + column.
 */
public class ItemCraftingInventory extends ItemInventory
{
	public ItemCraftingInventory(int size, ItemStack clipboard)
	{
		super(size, clipboard);
	}
}
