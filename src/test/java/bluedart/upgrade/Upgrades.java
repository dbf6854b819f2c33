package bluedart.upgrade;

import bluedart.api.DartAPI;
import bluedart.api.ForceUpgrade;
import bluedart.api.UpgradeMaterial;
import bluedart.block.DartBlock;
import bluedart.tile.TileEntityForceInfuser;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/** Puts upgrades on tools with a Force Infuser standing in the world. */
class Upgrades
{
	/** The mod's own material for the upgrade, count items. */
	static ItemStack mat(ForceUpgrade upgrade, int count)
	{
		for (UpgradeMaterial m : DartAPI.fum.materials)
			if (m.upgradeID == upgrade.getID())
				return new ItemStack(m.itemID, count, Math.max(m.meta, 0));
		return null;
	}

	/** Places an infuser at x, 100, 0 and infuses the tool with the materials; returns the tool. */
	static ItemStack infuse(World world, int x, ItemStack tool, ItemStack... materials)
	{
		world.func_72832_d(x, 100, 0, DartBlock.forceInfuser.field_71990_ca, 0, 3);
		TileEntityForceInfuser infuser = (TileEntityForceInfuser) world.func_72796_p(x, 100, 0);
		infuser.func_70299_a(0, tool);
		for (int i = 0; i < materials.length; i++)
			infuser.func_70299_a(2 + i, materials[i]);
		infuser.go();
		return infuser.func_70301_a(0);
	}

	/** Item stacks dropped in the world since entity index from. */
	static List<ItemStack> drops(World world, int from)
	{
		List<ItemStack> drops = new ArrayList<ItemStack>();
		for (Object e : world.field_72996_f.subList(from, world.field_72996_f.size()))
			if (e instanceof EntityItem)
				drops.add(((EntityItem) e).func_92059_d());
		return drops;
	}
}
