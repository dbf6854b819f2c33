// Stand-in for Forge 1.5's PlayerDestroyItemEvent: posted when a player's item stack is used up.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class PlayerDestroyItemEvent extends PlayerEvent
{
	public final ItemStack original;

	public PlayerDestroyItemEvent(EntityPlayer player, ItemStack original)
	{
		super(player);
		this.original = original;
	}
}
