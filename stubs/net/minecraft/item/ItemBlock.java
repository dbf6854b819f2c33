// Stand-in for Minecraft 1.5.2's ItemBlock (host): the item registered at a block's id.
package net.minecraft.item;

public class ItemBlock extends Item
{
	public ItemBlock(int id)
	{
		// It places nothing on use, unlike the game's block item.
		super(id);
	}
}
