/*
 * Puts back a block and its tile entity from the stack's tag. onItemUseFirst steps from the
 * clicked block along the clicked side and sets the block from the "block" compound's "id" and
 * "Damage". It then rebuilds the tile from the "tile" compound with the new coordinates written
 * in, plays a sound and takes one from field_77994_a.
 */
package bluedart.item;

import bluedart.proxy.Proxies;
import bluedart.utils.DartUtils;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeDirection;

/**
 * Carries a block and its tile entity in its "block" and "tile" tags, as the Force Wrench packs
 * them.
 */
public class ItemTileBox extends DartItem
{
	public ItemTileBox(int id)
	{
		super(id);
		this.func_77637_a(null);
		this.func_77625_d(1);
		this.setUnlocalizedName("tileBox");
	}

	/**
	 * Puts the block and its tile back in the empty space before the clicked face, and is used up.
	 */
	@Override
	public boolean onItemUseFirst(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
	{
		ForgeDirection dir = ForgeDirection.getOrientation(side);
		// The target is the neighbour across the clicked face; for example side 1 (up) on a block
		// at y 64 targets y 65.
		x += dir.offsetX;
		y += dir.offsetY;
		z += dir.offsetZ;
		// Returns false and changes nothing on the client, for a stack with no tag, or when
		// func_72798_a at the target is not 0 (not empty space).
		if (!Proxies.common.isSimulating(world) || !stack.func_77942_o() || world.func_72798_a(x, y, z) != 0)
		{
			return false;
		}
		NBTTagCompound block = stack.func_77978_p().func_74775_l("block");
		NBTTagCompound tag = (NBTTagCompound) stack.func_77978_p().func_74775_l("tile").func_74737_b();
		world.func_72832_d(x, y, z, block.func_74765_d("id"), block.func_74765_d("Damage"), 3);
		// The stored coordinates are overwritten with the target's, so the tile is built where the
		// block was just placed, not where it was packed.
		tag.func_74768_a("x", x);
		tag.func_74768_a("y", y);
		tag.func_74768_a("z", z);
		TileEntity tile = TileEntity.func_70317_c(tag);
		// A tile is attached only when TileEntity.func_70317_c built one; otherwise the block
		// stays without it.
		if (tile != null)
		{
			world.func_72837_a(x, y, z, tile);
		}
		world.func_72908_a(x + 0.5, y + 0.5, z + 0.5, "bluedart.magic", 1.0F, DartUtils.randomPitch());
		stack.field_77994_a--;
		return true;
	}
}
