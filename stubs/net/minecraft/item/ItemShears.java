// Stand-in for Minecraft 1.5.2's ItemShears (host): a single, damageable pair of shears.
package net.minecraft.item;

public class ItemShears extends Item
{
	public ItemShears(int id)
	{
		super(id);
		this.func_77625_d(1);
		// It takes no wear from blocks here, unlike the game's shears, which wear on leaves and
		// webs.
		this.func_77656_e(238);
	}
}
