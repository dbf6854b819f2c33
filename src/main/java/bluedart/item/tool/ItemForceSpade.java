/*
 * Spade tool whose behaviour is driven by an "upgrades" compound in the stack's NBT tag. The Heat,
 * Grinding and Speed keys change the extra text lines, name, rarity, icon, mining speed and
 * block-break handling. On a block break, the code hands off to DartUtils.smeltBlock or
 * DartUtils.grindBlock when the player is not sneaking and the block's material is in the
 * six-material set that func_77641_a tests. The tool material is shared static state, created when
 * the class loads.
 */
package bluedart.item.tool;

import bluedart.api.DartAPI;
import bluedart.api.ForceUpgradeManager;
import bluedart.api.IBreakable;
import bluedart.api.IForceUpgradable;
import bluedart.client.IconDirectory;
import bluedart.client.TabDart;
import bluedart.item.DartItem;
import bluedart.utils.DartUtils;
import bluedart.utils.UpgradeHelper;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.EnumToolMaterial;
import net.minecraft.item.ItemSpade;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.Icon;
import net.minecraft.world.World;
import net.minecraftforge.common.EnumHelper;

public class ItemForceSpade extends ItemSpade implements IBreakable, IForceUpgradable
{

	/**
	 * These statics feed EnumHelper.addToolMaterial at class load, and efficiency is read again in
	 * func_77638_a, so changing it alters both the material and the upgraded digging speed.
	 */
	private static int damage = 1;
	private static float efficiency = 4f;
	private static int toolLevel = 2;
	/**
	 * Registers a "FORCE" material with harvest level 2, 512 uses, efficiency 4, damage 1 and
	 * enchantability 50.
	 */
	public static EnumToolMaterial material = EnumHelper.addToolMaterial("FORCE", toolLevel, 512, efficiency, damage, 50);

	public ItemForceSpade(int id)
	{
		super(id, material);
		func_77637_a(TabDart.instance);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack tool, EntityPlayer player, List list, boolean advanced)
	{
		// Only tagged stacks get extra lines; an untagged stack leaves the list as passed in.
		if (tool.func_77942_o())
		{
			NBTTagCompound upgrades = tool.func_77978_p().func_74775_l("upgrades");
			if (upgrades != null)
			{
				if (upgrades.func_74764_b("Heat"))
				{
					// Heat empties the list first, dropping every line added before this method,
					// while Grinding and Speed still append after it.
					list.clear();
					list.add("Heat Shovel");
				}
				if (upgrades.func_74764_b("Grinding"))
				{
					list.add("Grinding");
				}
				if (upgrades.func_74764_b("Speed"))
				{
					// The stored Speed level is an int, turned into a suffix by
					// DartUtils.enchantName.
					list.add("Speed" + DartUtils.enchantName(upgrades.func_74762_e("Speed")));
				}
			}
		}
	}

	@Override
	public String func_77628_j(ItemStack tool)
	{
		NBTTagCompound upgrades = UpgradeHelper.getUpgradeCompound(tool);
		// Heat overrides the name; any other upgrade set falls back to the superclass name.
		if (upgrades.func_74764_b("Heat"))
		{
			return "Heat Shovel";
		}
		return super.func_77628_j(tool);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public EnumRarity func_77613_e(ItemStack item)
	{
		// The rarity is uncommon only when the tag holds an upgrades compound containing Heat;
		// every other case is common.
		if (item.func_77942_o() && item.func_77978_p().func_74764_b("upgrades"))
		{
			NBTTagCompound upgrades = item.func_77978_p().func_74775_l("upgrades");
			if (upgrades.func_74764_b("Heat"))
			{
				return EnumRarity.uncommon;
			}
		}
		return EnumRarity.common;

	}

	@Override
	public boolean func_77636_d(ItemStack stack)
	{

		return false;
	}

	@Override
	public boolean onBlockStartBreak(ItemStack shovel, int X, int Y, int Z, EntityPlayer player)
	{
		World world = player.field_70170_p;
		int brokenID = world.func_72798_a(X, Y, Z);
		Block block = Block.field_71973_m[brokenID];

		// Returning false lets the normal break go ahead, so an untagged shovel behaves like a
		// plain spade.
		if (!shovel.func_77942_o())
		{
			return false;
		}
		NBTTagCompound upgrades = shovel.func_77978_p().func_74775_l("upgrades");
		// Heat smelts only when Grinding is absent, so with both upgrades the grinding branch
		// below wins; sneaking or a non-matching material skips both and falls through to false.
		if (upgrades.func_74764_b("Heat") && !upgrades.func_74764_b("Grinding") && !player.func_70093_af() && func_77641_a(block))
		{
			return DartUtils.smeltBlock(world, shovel, player, X, Y, Z);

		}
		if (upgrades.func_74764_b("Grinding") && !player.func_70093_af() && func_77641_a(block))
		{
			return DartUtils.grindBlock(world, shovel, player, X, Y, Z);
		}

		return false;
	}

	@Override
	public float func_77638_a(ItemStack item, Block block)
	{
		// Example: Speed level 2 on a matching material gives modifier 1 + 0.75 * 2 = 2.5 and a
		// return of 4 * 2.5 = 10; without Speed it is 4, and any other material gets 1.
		float modifier = 1f;
		// This must list the same six materials as func_77641_a, or the speed boost and the
		// smelt/grind checks will disagree.
		boolean isProperMaterial = block.field_72018_cp == Material.field_76267_y || block.field_72018_cp == Material.field_76258_w || block.field_72018_cp == Material.field_76248_c ||
				block.field_72018_cp == Material.field_76251_o || block.field_72018_cp == Material.field_76259_v || block.field_72018_cp == Material.field_76247_b;
		if (item.func_77942_o() && isProperMaterial)
		{
			NBTTagCompound upgrades = item.func_77978_p().func_74775_l("upgrades");
			if (upgrades.func_74764_b("Speed"))
			{
				modifier = 1f + (0.75f * upgrades.func_74762_e("Speed"));
			}
		}
		if (isProperMaterial)
		{
			return efficiency * modifier;
		}
		return 1f;
	}

	@Override
	public boolean func_77641_a(Block block)
	{
		return block.field_72018_cp == Material.field_76267_y || block.field_72018_cp == Material.field_76258_w || block.field_72018_cp == Material.field_76248_c ||
				block.field_72018_cp == Material.field_76251_o || block.field_72018_cp == Material.field_76259_v || block.field_72018_cp == Material.field_76247_b;

	}

	@SideOnly(Side.CLIENT)
	@Override
	public boolean func_77623_v()
	{

		return true;
	}

	@Override
	public Icon getIcon(ItemStack stack, int pass)
	{
		if (stack.func_77942_o())
		{
			// Heat swaps in the heat icon; otherwise the default icon set during icon registration
			// is used.
			NBTTagCompound upgrades = stack.func_77978_p().func_74775_l("upgrades");
			if (upgrades != null)
			{
				if (upgrades.func_74764_b("Heat"))
				{
					return IconDirectory.heatSpade;
				}
			}
		}
		return field_77791_bV;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_94581_a(IconRegister iconRegister)
	{
		// Both icons are stored in IconDirectory statics for getIcon to read, and the default icon
		// field points at the plain spade.
		IconDirectory.forceSpade = iconRegister.func_94245_a("Dartcraft:forceSpade");
		IconDirectory.heatSpade = iconRegister.func_94245_a("Dartcraft:heatSpade");
		field_77791_bV = IconDirectory.forceSpade;
	}

	@Override
	public ItemStack itemReturned()
	{
		return new ItemStack(DartItem.forceShard);
	}

	@Override
	public int[] validUpgrades()
	{
		// Six upgrade IDs are taken from the shared DartAPI.fum manager.
		ForceUpgradeManager fum = DartAPI.fum;
		return new int[] { fum.HEAT.getID(), fum.MINING.getID(), fum.LUCK.getID(), fum.TOUCH.getID(), fum.STURDY.getID(), fum.GRINDING.getID() };
	}
}
