// Stand-in for Minecraft 1.5.2's EnumToolMaterial (host): a class, so Forge's EnumHelper can add materials with the constructor.
package net.minecraft.item;

public class EnumToolMaterial
{
	public static final EnumToolMaterial WOOD = new EnumToolMaterial("WOOD", 0, 59, 2.0F, 0, 15);
	public static final EnumToolMaterial STONE = new EnumToolMaterial("STONE", 1, 131, 4.0F, 1, 5);
	public static final EnumToolMaterial IRON = new EnumToolMaterial("IRON", 2, 250, 6.0F, 2, 14);
	public static final EnumToolMaterial EMERALD = new EnumToolMaterial("EMERALD", 3, 1561, 8.0F, 3, 10);
	public static final EnumToolMaterial GOLD = new EnumToolMaterial("GOLD", 0, 32, 12.0F, 0, 22);

	private final String name;
	private final int maxUses;
	private final float efficiency;
	private final int damage;

	public EnumToolMaterial(String name, int harvestLevel, int maxUses, float efficiency, int damage, int enchantability)
	{
		this.name = name;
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

	@Override
	public String toString()
	{
		return this.name;
	}
}
