/*
 * Sword whose upgrades compound selects its text lines, name, rarity and icon, and whose Wing
 * upgrade turns right-clicks into flight. Flight spends a per-player "flight" counter kept under
 * "DartCraft" in the player's entity data, and can only run when Config.wingEnabled is set. When
 * flying mode is switched on, the previous capability flag is saved and the server is told with
 * packet 22. Wing outranks Heat for rarity and icon, while Heat outranks Wing for the name.
 */
package bluedart.item.tool;

import bluedart.api.DartAPI;
import bluedart.api.ForceUpgradeManager;
import bluedart.api.IBreakable;
import bluedart.api.IForceUpgradable;
import bluedart.client.IconDirectory;
import bluedart.client.TabDart;
import bluedart.core.Config;
import bluedart.core.network.DartPacket;
import bluedart.item.DartItem;
import bluedart.proxy.Proxies;
import bluedart.utils.DartUtils;
import bluedart.utils.UpgradeHelper;

import cpw.mods.fml.common.network.PacketDispatcher;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.EnumToolMaterial;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.Icon;
import net.minecraft.world.World;
import net.minecraftforge.common.EnumHelper;

public class ItemForceSword extends ItemSword implements IBreakable, IForceUpgradable
{
	private static int damage = 3;
	private static float efficiency = 5f;
	private static int toolLevel = 2;
	/**
	 * Registers a "FORCE" material with harvest level 2, 512 uses, efficiency 5, damage 3 and
	 * enchantability 50.
	 */
	public static EnumToolMaterial material = EnumHelper.addToolMaterial("FORCE", toolLevel, 512, efficiency, damage, 50);

	public ItemForceSword(int id)
	{
		super(id, material);
		func_77637_a(TabDart.instance);
	}

	@Override
	public boolean func_77660_a(ItemStack item, World world, int blockID, int x, int y, int z, EntityLiving entity)
	{
		// Returns true for any block and entity and does nothing else.
		return true;
	}

	@Override
	public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player)
	{
		// The stack is put into use for the duration from func_77626_a before any Wing handling,
		// so a normal use starts even without upgrades.
		player.func_71008_a(item, func_77626_a(item));
		NBTTagCompound upgrades = UpgradeHelper.getUpgradeCompound(item);
		if (Config.wingEnabled)
		{
			if (upgrades.func_74764_b("Wing"))
			{
				NBTTagCompound dartTag = player.getEntityData().func_74775_l("DartCraft");
				// A missing key reads as 0 from NBT, so nothing happens until the counter has been
				// charged somewhere else.
				int flight = dartTag.func_74762_e("flight");
				// Each flight needs space held and costs 100: a counter of 250 drops to 150, and
				// at 50 the player can no longer fly.
				if (Proxies.common.isSpaceDown() && flight >= 100)
				{
					DartUtils.performFlight(item, player.field_70170_p, player);
					flight = flight - 100;
					if (flight < 0)
					{
						flight = 0;
					}
					// Flying mode starts only if not already flying, charge remains and shift is
					// held; the player's earlier field_75101_c value is saved as "wasFlying"
					// before both capability flags are forced true.
					if (!dartTag.func_74767_n("isFlying") && flight > 0 && Proxies.common.isShiftDown())
					{
						dartTag.func_74757_a("isFlying", true);
						dartTag.func_74757_a("wasFlying", player.field_71075_bZ.field_75101_c);
						player.field_71075_bZ.field_75101_c = true;
						player.field_71075_bZ.field_75100_b = true;
						PacketDispatcher.sendPacketToServer(new DartPacket(22).getPacket());
					}
					// When field_75098_d is set, the reduced counter is never written back, so the
					// charge is not spent.
					if (!player.field_71075_bZ.field_75098_d)
					{
						player.getEntityData().func_74775_l("DartCraft").func_74768_a("flight", flight);
					}
				}
			}
		}
		return item;
	}

	@Override
	public void func_77624_a(ItemStack sword, EntityPlayer player, List list, boolean advanced)
	{
		if (sword.func_77942_o())
		{
			// Bane adds a plain line, and Bleed adds its level through DartUtils.enchantName.
			NBTTagCompound upgrades = sword.func_77978_p().func_74775_l("upgrades");
			if (upgrades != null)
			{
				if (upgrades.func_74764_b("Bane"))
				{
					list.add("Bane");
				}
				if (upgrades.func_74764_b("Bleed"))
				{
					list.add("Bleeding" + DartUtils.enchantName(upgrades.func_74762_e("Bleed")));
				}
			}
		}
	}

	@Override
	public String func_77628_j(ItemStack tool)
	{
		NBTTagCompound upgrades = UpgradeHelper.getUpgradeCompound(tool);
		if (upgrades.func_74764_b("Heat"))
		{
			return "Heat Sword";
		}
		if (upgrades.func_74764_b("Wing"))
		{
			return "Wing Sword";
		}
		return super.func_77628_j(tool);
	}

	@Override
	public boolean func_77636_d(ItemStack stack)
	{

		return false;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public EnumRarity func_77613_e(ItemStack item)
	{
		// The checks run in order Wing, Heat, common, so a sword holding both upgrades shows as
		// rare.
		if (item.func_77942_o() && item.func_77978_p().func_74764_b("upgrades"))
		{
			NBTTagCompound upgrades = item.func_77978_p().func_74775_l("upgrades");
			if (upgrades.func_74764_b("Wing"))
			{
				return EnumRarity.rare;
			}
			if (upgrades.func_74764_b("Heat"))
			{
				return EnumRarity.uncommon;
			}
		}
		return EnumRarity.common;

	}

	@Override
	public float func_77638_a(ItemStack sword, Block block)
	{
		// Returns 15 for one specific block ID and 1.75 for every other block, ignoring upgrades.
		return block.field_71990_ca == Block.field_71955_W.field_71990_ca ? 15F : 1.75F;
	}

	@Override
	public boolean func_77651_p()
	{
		return true;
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
			NBTTagCompound upgrades = stack.func_77978_p().func_74775_l("upgrades");
			if (upgrades != null)
			{
				// Wing is checked before Heat, matching the rarity order.
				if (upgrades.func_74764_b("Wing"))
				{
					return IconDirectory.wingSword;
				}
				if (upgrades.func_74764_b("Heat"))
				{
					return IconDirectory.heatSword;
				}

			}
		}
		return field_77791_bV;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_94581_a(IconRegister iconRegister)
	{
		// All three icons go into IconDirectory statics for getIcon, and the default icon field is
		// the plain sword.
		IconDirectory.forceSword = iconRegister.func_94245_a("Dartcraft:forceSword");
		IconDirectory.heatSword = iconRegister.func_94245_a("Dartcraft:heatSword");
		IconDirectory.wingSword = iconRegister.func_94245_a("Dartcraft:wingSword");
		field_77791_bV = IconDirectory.forceSword;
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
		// Eight upgrade IDs are taken from DartAPI.fum.
		return new int[] { fum.DAMAGE.getID(), fum.HEAT.getID(), fum.LUCK.getID(), fum.WING.getID(), fum.BANE.getID(),
				fum.LIGHT.getID(), fum.BLEED.getID(), fum.FORCE.getID() };
	}
}
