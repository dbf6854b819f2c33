// Stand-in for Minecraft 1.5.2's EnumArmorMaterial (host): a class, so Forge's EnumHelper can add materials with the constructor.
package net.minecraft.item;

public class EnumArmorMaterial
{
	private static final int[] DURABILITY = { 11, 16, 15, 13 };

	private final int durability;

	/**
	 * The reductions and enchantability are dropped here, though the game's material keeps both.
	 */
	public EnumArmorMaterial(String name, int durability, int[] reductions, int enchantability)
	{
		this.durability = durability;
	}

	public int func_78046_a(int armorType)
	{
		return DURABILITY[armorType] * this.durability;
	}
}
