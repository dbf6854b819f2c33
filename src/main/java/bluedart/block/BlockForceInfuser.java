/*
 * Ties the infuser block to its tile entity: every placed block gets a new TileEntityForceInfuser,
 * a click opens GUI 5 for it, and breaking the block drops each stack the tile holds before the
 * block's own removal runs.
 */
package bluedart.block;

import bluedart.DartCraft;
import bluedart.tile.TileEntityForceInfuser;
import bluedart.utils.DartUtils;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * Holds a TileEntityForceInfuser and opens its screen (GUI 5) on right-click.
 */
public class BlockForceInfuser extends Block
{
	public BlockForceInfuser(int id)
	{
		super(id, Material.field_76246_e);
		this.func_71848_c(2.0F);
		this.func_71864_b("forceInfuser");
	}

	@Override
	public boolean func_71903_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
	{
		// While func_70093_af() is true the click is not consumed and no screen opens.
		if (player.func_70093_af())
		{
			return false;
		}
		// openGui is called only while world.field_72995_K is false, but true is returned either
		// way.
		if (!world.field_72995_K)
		{
			player.openGui(DartCraft.instance, 5, world, x, y, z);
		}
		return true;
	}

	/**
	 * What the infuser still holds drops where it stood.
	 */
	@Override
	public void func_71852_a(World world, int x, int y, int z, int id, int meta)
	{
		TileEntity tile = world.func_72796_p(x, y, z);
		// Any other tile, or none, drops nothing.
		if (tile instanceof TileEntityForceInfuser)
		{
			TileEntityForceInfuser infuser = (TileEntityForceInfuser) tile;
			for (int i = 0; i < infuser.func_70302_i_(); i++)
			{
				DartUtils.dropItem(infuser.func_70301_a(i), world, x, y, z);
			}
		}
		// Runs after the drop loop, so the slots are read while the tile is still in the world.
		super.func_71852_a(world, x, y, z, id, meta);
	}

	@Override
	public boolean hasTileEntity(int meta)
	{
		return true;
	}

	@Override
	public TileEntity createTileEntity(World world, int meta)
	{
		return new TileEntityForceInfuser();
	}
}
