// Stand-in for Minecraft 1.5.2's TileEntityFurnace (host): a furnace's input, fuel and output slots, saved with the tile as "Items".
package net.minecraft.tileentity;

public class TileEntityFurnace extends TileEntitySlots
{
	static
	{
		func_70306_a(TileEntityFurnace.class, "Furnace");
	}

	public TileEntityFurnace()
	{
		super(3);
	}
}
