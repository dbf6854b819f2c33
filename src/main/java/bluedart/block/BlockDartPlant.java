/*
 * A sapling block whose growTree places a small tree of the mod's log and leaves blocks.
 */
package bluedart.block;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.world.World;

/** The force sapling. */
public class BlockDartPlant extends Block
{
	public BlockDartPlant(int id)
	{
		super(id, Material.field_76254_j);
	}

	/**
	 * Grows a trunk of forceLog 4 to 6 high from the sapling, with a canopy of forceLeaves over its top
	 * four layers (radius 2 below, 1 above). Nothing grows unless the column above the sapling is air
	 * or leaves; leaves only fill air. Returns whether the tree grew.
	 */
	public boolean growTree(World world, int x, int y, int z, Random random)
	{
		int height = 4 + random.nextInt(3);
		int logID = DartBlock.forceLog.field_71990_ca;
		int leavesID = DartBlock.forceLeaves.field_71990_ca;
		// Refuses when the sapling sits below y 1 or when the top leaf layer would go past 254.
		if (y < 1 || y + height + 1 > 255)
			return false;
		for (int i = 1; i <= height; i++)
		{
			int id = world.func_72798_a(x, y + i, z);
			if (id != 0 && id != leavesID)
				return false;
		}
		// With height 4 and the sapling at 64, leaves cover 65 to 68 and logs 64 to 67. Corners
		// are always cut on the top layer and half the time on the others.
		for (int ly = y + height - 3; ly <= y + height; ly++)
		{
			int fromTop = y + height - ly;
			int radius = fromTop <= 1 ? 1 : 2;
			for (int dx = -radius; dx <= radius; dx++)
			{
				for (int dz = -radius; dz <= radius; dz++)
				{
					boolean corner = Math.abs(dx) == radius && Math.abs(dz) == radius;
					if (corner && (fromTop == 0 || random.nextInt(2) == 0))
						continue;
					if (world.func_72798_a(x + dx, ly, z + dz) == 0)
						world.func_72832_d(x + dx, ly, z + dz, leavesID, 0, 2);
				}
			}
		}
		// Logs go in after leaves, so they overwrite any leaves placed in the trunk column. i
		// starts at 0, so the bottom log replaces the sapling.
		for (int i = 0; i < height; i++)
			world.func_72832_d(x, y + i, z, logID, 0, 2);
		return true;
	}
}
