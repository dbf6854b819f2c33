// Stand-in for Forge 1.5's LiquidStack: an amount of the liquid named by an item id and metadata.
package net.minecraftforge.liquids;

public class LiquidStack
{
	public int itemID;
	public int amount;
	public int itemMeta;

	public LiquidStack(int itemID, int amount, int itemMeta)
	{
		this.itemID = itemID;
		this.amount = amount;
		this.itemMeta = itemMeta;
	}
}
