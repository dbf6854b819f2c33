// Stand-in for Minecraft 1.5.2's ItemBow (host): a single, damageable bow.
package net.minecraft.item;

public class ItemBow extends Item
{
	public ItemBow(int id)
	{
		super(id);
		this.field_77777_bU = 1;
		// It fires nothing when released, unlike the game's bow.
		this.func_77656_e(384);
	}
}
