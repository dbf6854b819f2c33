// Stand-in for Minecraft 1.5.2's InventoryEnderChest (host): a player's 27-slot ender chest.
package net.minecraft.inventory;

public class InventoryEnderChest extends InventoryBasic
{
	public InventoryEnderChest()
	{
		super("container.enderchest", false, 27);
	}
}
