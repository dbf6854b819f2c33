// Stand-in for Minecraft 1.5.2's TileEntityDispenser (host): a dispenser's 9 item slots, saved with the tile as "Items".
package net.minecraft.tileentity;

public class TileEntityDispenser extends TileEntitySlots
{
	static
	{
		func_70306_a(TileEntityDispenser.class, "Trap");
	}

	public TileEntityDispenser()
	{
		super(9);
	}
}
