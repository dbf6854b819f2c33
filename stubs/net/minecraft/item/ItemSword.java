// Stand-in for Minecraft 1.5.2's ItemSword (host): a weapon of a material, blocked with for a long use.
package net.minecraft.item;

import net.minecraft.entity.Entity;

public class ItemSword extends Item
{
	private final int field_77827_a;

	public ItemSword(int id, EnumToolMaterial material)
	{
		super(id);
		this.field_77777_bU = 1;
		this.func_77656_e(material.func_77997_a());
		this.field_77827_a = 4 + material.func_78000_c();
	}

	@Override
	public int func_77649_a(Entity entity)
	{
		return this.field_77827_a;
	}

	@Override
	public int func_77626_a(ItemStack stack)
	{
		return 72000;
	}
}
