// Stand-in for CoFH's dismantleable block interface (another mod).
package cofh.api.block;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public interface IDismantleable
{
	ItemStack dismantleBlock(EntityPlayer player, World world, int x, int y, int z, boolean returnBlock);

	boolean canDismantle(EntityPlayer player, World world, int x, int y, int z);
}
