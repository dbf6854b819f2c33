// Stand-in for a Thermal Expansion tile that DartCraft names: the energy cell, dismantled whole.
package thermalexpansion.block.device;

import cofh.api.block.IDismantleable;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class TileEnergyCell extends TileEntity implements IDismantleable
{
	public ItemStack dismantleBlock(EntityPlayer player, World world, int x, int y, int z, boolean returnBlock)
	{
		// Thermal Expansion also stores the cell's energy in the stack, but this stub copies only
		// the block id and metadata.
		ItemStack stack = new ItemStack(world.func_72798_a(x, y, z), 1, world.func_72805_g(x, y, z));
		world.func_94571_i(x, y, z);
		if (returnBlock)
		{
			return stack;
		}
		world.func_72838_d(new EntityItem(world, x + 0.5D, y + 0.5D, z + 0.5D, stack));
		return null;
	}

	public boolean canDismantle(EntityPlayer player, World world, int x, int y, int z)
	{
		return world.func_72796_p(x, y, z) == this;
	}
}
