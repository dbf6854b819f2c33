// Stand-in for Minecraft 1.5.2's ItemFood (host): an item that is eaten.
package net.minecraft.item;

public class ItemFood extends Item
{
	public ItemFood(int id, int healAmount, float saturation, boolean wolfsFavorite)
	{
		// The heal amount and saturation are dropped, so eating does nothing here.
		super(id);
	}
}
