// Stand-in for NotEnoughItems' positioned stack (another mod): an ingredient stack and its slot position in the recipe.
package codechicken.nei;

import net.minecraft.item.ItemStack;

public class PositionedStack
{
	public ItemStack item;
	public int relx;
	public int rely;

	public PositionedStack(ItemStack item, int relx, int rely)
	{
		this.item = item;
		this.relx = relx;
		this.rely = rely;
	}
}
