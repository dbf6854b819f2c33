// Stand-in for Minecraft 1.5.2's TileEntityChest (host): a chest's 27 item slots, saved with the tile as "Items".
package net.minecraft.tileentity;

public class TileEntityChest extends TileEntitySlots
{
	static
	{
		func_70306_a(TileEntityChest.class, "Chest");
	}

	public TileEntityChest()
	{
		super(27);
	}
}
