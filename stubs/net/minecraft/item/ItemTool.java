// Stand-in for Minecraft 1.5.2's ItemTool (host): a tool made of a material, fast on its listed blocks, worn by 1 for each block it breaks and 2 for each creature it hits.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class ItemTool extends Item
{
	private final Block[] field_77863_c;
	protected float field_77864_a;
	protected int field_77865_bY;

	public ItemTool(int id, int damage, EnumToolMaterial material, Block[] effective)
	{
		super(id);
		this.field_77863_c = effective;
		this.field_77777_bU = 1;
		this.func_77656_e(material.func_77997_a());
		this.field_77864_a = material.func_77998_b();
		this.field_77865_bY = damage + material.func_78000_c();
	}

	@Override
	public float func_77638_a(ItemStack stack, Block block)
	{
		for (Block b : this.field_77863_c)
		{
			if (b == block)
			{
				return this.field_77864_a;
			}
		}
		return 1.0F;
	}

	@Override
	public boolean func_77660_a(ItemStack stack, World world, int blockId, int x, int y, int z, EntityLiving entity)
	{
		// It wears on every block here, unlike the game's tool, which skips blocks of zero
		// hardness.
		stack.func_77972_a(1, entity);
		return true;
	}

	@Override
	public boolean func_77644_a(ItemStack stack, EntityLiving target, EntityLiving attacker)
	{
		stack.func_77972_a(2, attacker);
		return true;
	}

	@Override
	public int func_77649_a(Entity entity)
	{
		return this.field_77865_bY;
	}
}
