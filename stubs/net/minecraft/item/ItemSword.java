// Stand-in for Minecraft 1.5.2's ItemSword (host): a weapon of a material, blocked with for a long use, worn by 1 for each creature it hits and 2 for each block it breaks.
package net.minecraft.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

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
	public boolean func_77660_a(ItemStack stack, World world, int blockId, int x, int y, int z, EntityLiving entity)
	{
		// It wears on every block here, unlike the game's sword, which skips blocks of zero
		// hardness.
		stack.func_77972_a(2, entity);
		return true;
	}

	@Override
	public boolean func_77644_a(ItemStack stack, EntityLiving target, EntityLiving attacker)
	{
		stack.func_77972_a(1, attacker);
		return true;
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
