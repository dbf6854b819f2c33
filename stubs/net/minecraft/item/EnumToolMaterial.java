// Stand-in for Minecraft 1.5.2's EnumToolMaterial (host): a class, so Forge's EnumHelper can add materials with the constructor.
package net.minecraft.item;

public class EnumToolMaterial
{
	public static final EnumToolMaterial IRON = new EnumToolMaterial("IRON", 2, 250, 6.0F, 2, 14);

	private final int maxUses;
	private final float efficiency;
	private final int damage;

	/**
	 * The harvest level and enchantability are dropped here, though the game's material keeps
	 * both.
	 */
	public EnumToolMaterial(String name, int harvestLevel, int maxUses, float efficiency, int damage, int enchantability)
	{
		this.maxUses = maxUses;
		this.efficiency = efficiency;
		this.damage = damage;
	}

	public int func_77997_a()
	{
		return this.maxUses;
	}

	public float func_77998_b()
	{
		return this.efficiency;
	}

	public int func_78000_c()
	{
		return this.damage;
	}
}
