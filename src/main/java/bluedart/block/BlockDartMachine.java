/*
 * Each instance is bound to one tile class and one GUI id at construction. createTileEntity makes
 * a new tile by reflection, and the hooks below act on that tile when the block is broken, used or
 * placed.
 */
package bluedart.block;

import bluedart.DartCraft;
import bluedart.tile.TileEntityForceEngine;
import bluedart.utils.DartUtils;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

/**
 * A block that holds one of the mod's tiles and, with a GUI id of 0 or more, opens that screen
 * when used. A Force Engine takes its facing from the player who places it and drops its slot when broken.
 */
public class BlockDartMachine extends Block
{
	/** ForgeDirection's side for the four horizontal ways a player looks: +Z, -X, -Z, +X. */
	private static final int[] LOOK_SIDES = {3, 4, 2, 5};
	private final Class<? extends TileEntity> tile;
	private final int guiID;

	public BlockDartMachine(int id, Class<? extends TileEntity> tile, int guiID)
	{
		super(id, Material.field_76246_e);
		this.tile = tile;
		this.guiID = guiID;
		this.func_71848_c(3.0F);
	}

	@Override
	public boolean hasTileEntity(int meta)
	{
		return true;
	}

	@Override
	public TileEntity createTileEntity(World world, int meta)
	{
		try
		{
			// The tile class needs a public no-argument constructor; reflection failures are
			// rethrown unchecked.
			return this.tile.newInstance();
		}
		catch (ReflectiveOperationException e)
		{
			throw new RuntimeException(e);
		}
	}

	@Override
	public void func_71852_a(World world, int x, int y, int z, int id, int meta)
	{
		TileEntity tile = world.func_72796_p(x, y, z);
		if (tile instanceof TileEntityForceEngine)
		{
			// Only slot 0 of an engine is dropped, and this happens before the superclass handler
			// runs; other tiles drop nothing here.
			DartUtils.dropItem(((TileEntityForceEngine) tile).func_70301_a(0), world, x, y, z);
		}
		super.func_71852_a(world, x, y, z, id, meta);
	}

	@Override
	public boolean func_71903_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
	{
		// The stairs are built with -1, so using them opens nothing and the click is reported
		// unhandled.
		if (this.guiID < 0)
		{
			return false;
		}
		// The screen opens only where world.field_72995_K is false, yet true is returned on both
		// sides.
		if (!world.field_72995_K)
		{
			player.openGui(DartCraft.instance, this.guiID, world, x, y, z);
		}
		return true;
	}

	@Override
	public void func_71860_a(World world, int x, int y, int z, EntityLiving placer, ItemStack stack)
	{
		TileEntity te = world.func_72796_p(x, y, z);
		if (te instanceof TileEntityForceEngine)
		{
			// The piston points the way the placer looks.
			int facing;
			// Beyond 45 either way in field_70125_A the engine faces 0 or 1. Otherwise yaw picks a
			// quarter turn: 90 gives floor(1.5) = 1, side 4; -90 gives floor(-0.5) = -1, which & 3
			// wraps to 3, side 5.
			if (placer.field_70125_A > 45)
				facing = 0;
			else if (placer.field_70125_A < -45)
				facing = 1;
			else
				facing = LOOK_SIDES[MathHelper.func_76128_c(placer.field_70177_z * 4.0F / 360.0F + 0.5D) & 3];
			((TileEntityForceEngine) te).facing = (byte) facing;
		}
	}
}
