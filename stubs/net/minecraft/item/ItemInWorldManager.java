// Stand-in for Minecraft 1.5.2's ItemInWorldManager (host): a player breaking a block with the held stack, which wears it and destroys it once used up.
package net.minecraft.item;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.World;

public class ItemInWorldManager
{
	public final EntityPlayerMP field_73090_b;

	public ItemInWorldManager(EntityPlayerMP player)
	{
		this.field_73090_b = player;
	}

	public boolean func_73084_b(int x, int y, int z)
	{
		ItemStack stack = this.field_73090_b.func_71045_bC();
		if (stack != null && stack.func_77973_b().onBlockStartBreak(stack, x, y, z, this.field_73090_b))
		{
			return false;
		}
		World world = this.field_73090_b.field_70170_p;
		int id = world.func_72798_a(x, y, z);
		if (stack != null)
		{
			stack.func_77973_b().func_77660_a(stack, world, id, x, y, z, this.field_73090_b);
			if (stack.field_77994_a <= 0 && this.field_73090_b.func_71045_bC() == stack)
			{
				this.field_73090_b.func_71028_bD();
			}
		}
		// The block is removed here without drops, unlike the game's manager, which drops it when
		// the player can harvest it.
		return world.func_94571_i(x, y, z);
	}
}
