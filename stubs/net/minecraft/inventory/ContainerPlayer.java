// Stand-in for Minecraft 1.5.2's ContainerPlayer (host): the player's own container over the 36 main inventory slots.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;

public class ContainerPlayer extends Container
{
	public ContainerPlayer(InventoryPlayer inventory, boolean local, EntityPlayer player)
	{
		// The game's container also adds crafting, result and armour slots.
		for (int i = 0; i < 36; i++)
		{
			int index = (i + 9) % 36;
			this.func_75146_a(new Slot(inventory, index, 8 + index % 9 * 18, index < 9 ? 142 : 66 + index / 9 * 18));
		}
	}
}
