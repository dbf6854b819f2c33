/*
 * Adds to ItemInventory a way to read the first nine slots of any inventory as a crafting grid and
 * ask the game's crafting manager for the result. performCraft in DartUtils calls findResult on a
 * card's pattern.
 */
package bluedart.utils;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.world.World;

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

	/**
	 * What the first 9 slots of grid, read as a 3 by 3 crafting grid, craft into; null for nothing.
	 */
	public static ItemStack findResult(IInventory grid, World world)
	{
		// The grid is tied to a throwaway container, needed only to build an InventoryCrafting for
		// the recipe lookup.
		InventoryCrafting craft = new InventoryCrafting(new Container()
		{
			@Override
			public boolean func_75145_c(EntityPlayer player)
			{
				return false;
			}
		}, 3, 3);
		for (int i = 0; i < 9; i++)
		{
			craft.func_70299_a(i, grid.func_70301_a(i));
		}
		return CraftingManager.func_77594_a().func_82787_a(craft, world);
	}
}
