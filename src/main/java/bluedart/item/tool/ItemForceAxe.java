/*
 * An axe whose behaviour depends on named upgrade tags read from the stack through UpgradeHelper.
 * onBlockStartBreak can turn a break into grinding or smelting, func_77660_a fells wood columns
 * under Lumberjack and charges durability, and getStrVsBlock scales mining speed by the Speed
 * level. Display name, rarity and icon switch on Heat. Grinding and Heat both step aside when
 * Lumberjack is present and wood sits directly above, so the column felling in func_77660_a runs
 * instead.
 */
package bluedart.item.tool;

import bluedart.api.DartAPI;
import bluedart.api.ForceUpgradeManager;
import bluedart.api.IBreakable;
import bluedart.api.IForceUpgradable;
import bluedart.client.IconDirectory;
import bluedart.client.TabDart;
import bluedart.core.network.TreeFXPacket;
import bluedart.item.DartItem;
import bluedart.proxy.Proxies;
import bluedart.utils.DartUtils;
import bluedart.utils.UpgradeHelper;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.network.PacketDispatcher;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import forestry.api.arboriculture.IToolGrafter;

import ic2.core.Ic2Items;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.EnumToolMaterial;
import net.minecraft.item.ItemAxe;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.Icon;
import net.minecraft.world.World;
import net.minecraftforge.common.EnumHelper;
import net.minecraftforge.common.ForgeHooks;

public class ItemForceAxe extends ItemAxe implements IBreakable, IForceUpgradable, IToolGrafter
{
	private static int    damage          = 1;

	private static float  efficiency      = 5.0f;
	private static int    toolLevel       = 2;
	/**
	 * Static fields initialise in textual order, so toolLevel, efficiency and damage must stay
	 * declared above this line or they would still be zero here.
	 */
	public static EnumToolMaterial material  = EnumHelper.addToolMaterial("FORCE", toolLevel, 512, efficiency, damage, 50);

	public ItemForceAxe(int id)
	{
		super(id, material);
		this.func_77637_a(TabDart.instance);
	}

	@Override
	public boolean onBlockStartBreak(ItemStack stack, int x, int y, int z, EntityPlayer player)
	{
		World world = player.field_70170_p;
		int brokenID = world.func_72798_a(x, y, z);
		Block block = Block.field_71973_m[brokenID];
		NBTTagCompound upgrades = UpgradeHelper.getUpgradeCompound(stack);
		// Grinding is tested before Heat, so a stack with both grinds when this condition holds.
		// Sneaking, or a block the axe mines at only the base speed of 1, skips the special break.
		if (upgrades.func_74764_b("Grinding") && (!upgrades.func_74764_b("Lumberjack") || !DartUtils.isBlockWood(world, x, y + 1, z)))
			if (!player.func_70093_af() && (this.func_77638_a(stack, block) > 1.0f))
				return DartUtils.grindWood(player, x, y, z, stack);
		if (upgrades.func_74764_b("Heat") && (!upgrades.func_74764_b("Lumberjack") || !DartUtils.isBlockWood(world, x, y + 1, z)))
			if (!player.func_70093_af() && (this.func_77638_a(stack, block) > 1.0f))
				return DartUtils.smeltBlock(world, stack, player, x, y, z);

		// Returning false leaves the ordinary block break to go ahead.
		return false;
	}

	@Override
	public boolean func_77660_a(ItemStack stack, World world, int id, int x, int y, int z, EntityLiving entity)
	{
		// All state changes happen only in the simulating world; elsewhere this returns false at
		// once.
		if (!Proxies.common.isSimulating(world)) { return false; }
		if (entity instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer) entity;
			NBTTagCompound upgrades = UpgradeHelper.getUpgradeCompound(stack);

			Material mat = world.func_72803_f(x, y, z);
			// Blocks of this one material never trigger column felling; they cost 5 durability
			// with Grafting and nothing without it.
			if (mat == Material.field_76257_i)
			{
				if (upgrades.func_74764_b("Grafting"))
				{
					DartUtils.damageTool(player, stack, 5);
					return false;
				}
				return false;
			}

			if (upgrades.func_74764_b("Lumberjack") && DartUtils.isBlockWood(world, x, y + 1, z) && !player.func_70093_af())
			{

				int number = 0;
				// Climbs from y while the block is wood and counts successful breaks. Example:
				// wood at y=64 to 67 breaks four blocks, stops at 68, and number is 4 if each
				// break succeeds.
				for (int yCoord = y; DartUtils.isBlockWood(world, x, yCoord, z); yCoord++)
				{
					if (DartUtils.breakWood(player, x, yCoord, z, stack))
					{
						number++;
					}
					// If the tool is used up partway, the break sound plays and the method returns
					// early, so no effect packet is sent.
					if (stack == null || stack.field_77994_a == 0)
					{
						world.func_72956_a(player, "random.break", 1f, DartUtils.randomPitch());
						return true;
					}
				}
				// Sends the tree effect with the break count to players within 30 blocks in this
				// world's dimension.
				PacketDispatcher.sendPacketToAllAround(x, y, z, 30, world.func_72912_H().func_76076_i(), new TreeFXPacket(x, y, z, number).getPacket());
			} else
			{
				// Any other block costs one durability.
				DartUtils.damageTool(player, stack, 1);
			}

			return false;
		} else
			return false;
	}

	@Override
	public float func_77638_a(ItemStack stack, Block block)
	{
		return getStrVsBlock(stack, block, 0);
	}

	@Override
	public float getStrVsBlock(ItemStack stack, Block block, int meta)
	{
		float modifier = 1.0F;
		Material mat = block.field_72018_cp;
		boolean isProperMaterial = mat == Material.field_76266_z || mat == Material.field_76245_d || mat == Material.field_76257_i || mat == Material.field_76268_x || isCrop(block);
		NBTTagCompound upgrades = UpgradeHelper.getUpgradeCompound(stack);
		if (upgrades.func_74764_b("Speed"))
		{
			// Speed level n gives 1 + 0.75n; level 2 gives 2.5, so a proper block mines at 5 × 2.5
			// = 12.5.
			modifier = 1.0F + 0.75F * upgrades.func_74762_e("Speed");
		}
		if (ForgeHooks.isToolEffective(stack, block, meta) || isProperMaterial)
		{
			return efficiency * modifier;
		} else
		{
			// Blocks outside the proper set stay at 1 whatever the Speed level.
			return 1f;
		}
	}

	private boolean isCrop(Block block)
	{
		// The mod and crop checks come first so the crop entry is never read when IC2 is absent.
		return Loader.isModLoaded("IC2") && Ic2Items.crop != null && Block.field_71973_m[Ic2Items.crop.field_77993_c] == block;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced)
	{
		if (stack.func_77942_o())
		{
			// Reads the upgrades tag directly, not through UpgradeHelper; Heat is not listed here
			// and shows through the name and icon instead.
			NBTTagCompound upgrades = stack.func_77978_p().func_74775_l("upgrades");
			if (upgrades != null)
			{
				if (upgrades.func_74764_b("Grafting"))
				{
					list.add("Grafting");
				}
				if (upgrades.func_74764_b("Lumberjack"))
				{
					list.add("Lumberjack");
				}
				if (upgrades.func_74764_b("Grinding"))
				{
					list.add("Grinding");
				}
				if (upgrades.func_74764_b("Speed"))
				{
					list.add("Speed" + DartUtils.enchantName(upgrades.func_74762_e("Speed")));
				}
			}
		}
	}

	@Override
	public String func_77628_j(ItemStack stack)
	{
		NBTTagCompound upgrades = UpgradeHelper.getUpgradeCompound(stack);
		if (upgrades.func_74764_b("Heat")) { return "Heat Axe"; }
		return super.func_77628_j(stack);
	}

	@Override
	public EnumRarity func_77613_e(ItemStack stack)
	{
		// Checks that the key exists before reading the compound, so a tagged stack with no
		// upgrades is common.
		if (stack.func_77942_o() && stack.func_77978_p().func_74764_b("upgrades"))
		{
			NBTTagCompound upgrades = stack.func_77978_p().func_74775_l("upgrades");
			if (upgrades.func_74764_b("Heat"))
				return EnumRarity.uncommon;
			else
				return EnumRarity.common;
		} else
			return EnumRarity.common;
	}

	@Override
	public boolean func_77636_d(ItemStack stack)
	{
		return false;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public boolean func_77623_v()
	{
		return true;
	}

	@Override
	public Icon getIcon(ItemStack stack, int pass)
	{
		if (stack.func_77942_o())
		{
			NBTTagCompound upgrades = stack.func_77978_p().func_74775_l("upgrades");
			if (upgrades != null && upgrades.func_74764_b("Heat"))
				return IconDirectory.heatAxe;
		}
		// Falls back to the icon stored during registration in func_94581_a.
		return field_77791_bV;

	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_94581_a(IconRegister iconRegister)
	{
		IconDirectory.forceAxe = iconRegister.func_94245_a("Dartcraft:forceAxe");
		IconDirectory.heatAxe = iconRegister.func_94245_a("Dartcraft:heatAxe");
		field_77791_bV = IconDirectory.forceAxe;

	}

	@Override
	public ItemStack itemReturned()
	{
		return new ItemStack(DartItem.forceShard);
	}

	@Override
	public int[] validUpgrades()
	{
		ForceUpgradeManager fum = DartAPI.fum;
		// Eight upgrade IDs this axe accepts, taken from the shared manager.
		return new int[] { fum.HEAT.getID(), fum.LUMBERJACK.getID(), fum.LUCK.getID(), fum.TOUCH.getID(), fum.STURDY.getID(), fum.MINING.getID(), fum.GRINDING.getID(),
			fum.GRAFTING.getID() };
	}

	@Override
	public float getSaplingModifier(ItemStack stack, World world, EntityPlayer player, int x, int y, int z)
	{
		// Grafting gives a fixed modifier of 100; without it the modifier is 0.
		return UpgradeHelper.getUpgradeCompound(stack).func_74764_b("Grafting") ? 100.0F : 0.0F;
	}
}
