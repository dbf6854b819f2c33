package bluedart.utils;

import bluedart.api.DartAPI;
import bluedart.entity.EntityInvincibleItem;
import bluedart.item.DartItem;
import bluedart.item.tool.ItemClipboard;
import bluedart.item.tool.ItemForceBelt;
import bluedart.item.tool.ItemForcePack;
import bluedart.item.tool.ItemLootBag;
import bluedart.item.tool.ItemMemberCard;
import bluedart.proxy.ProxyCommon;

import java.util.ArrayList;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class DartUtils
{
	private static final int[] ROMAN_VALUES = {1000, 900, 500, 400, 100, 90, 50, 40, 10, 9, 5, 4, 1};
	private static final String[] ROMAN_DIGITS = {"M", "CM", "D", "CD", "C", "XC", "L", "XL", "X", "IX", "V", "IV", "I"};

	/**
	 * A sound pitch between 0.8 and 1.2.
	 */
	public static float randomPitch()
	{
		return 0.8F + ProxyCommon.rand.nextFloat() * 0.4F;
	}

	/**
	 * Spawns the stack as an item entity at the centre of the block, on the server only.
	 */
	public static void dropItem(ItemStack stack, World world, int x, int y, int z)
	{
		dropItem(stack, world, x + 0.5D, y + 0.5D, z + 0.5D);
	}

	public static void dropItem(ItemStack stack, World world, double x, double y, double z)
	{
		if (stack == null || world == null || world.field_72995_K)
		{
			return;
		}
		world.func_72838_d(new EntityItem(world, x, y, z, stack));
	}

	/**
	 * Spawns the stack as an EntityInvincibleItem at the centre of the block, on the server only.
	 */
	public static void dropInvincibleItem(ItemStack stack, World world, int x, int y, int z)
	{
		if (stack == null || world == null || world.field_72995_K)
		{
			return;
		}
		world.func_72838_d(new EntityInvincibleItem(world, x + 0.5D, y + 0.5D, z + 0.5D, stack));
	}

	/**
	 * The roman numeral suffix of a tooltip line: 2 gives " II". Levels below 1 give "".
	 */
	public static String enchantName(int level)
	{
		if (level < 1)
		{
			return "";
		}
		StringBuilder name = new StringBuilder(" ");
		for (int i = 0; i < ROMAN_VALUES.length; i++)
		{
			while (level >= ROMAN_VALUES[i])
			{
				name.append(ROMAN_DIGITS[i]);
				level -= ROMAN_VALUES[i];
			}
		}
		return name.toString();
	}

	/**
	 * Null is allowed. Items in DartItem.packBlacklist (as an Item or an ItemStack of that item)
	 * and items that hold other items (packs, belts, loot bags, clipboards) are not.
	 */
	public static boolean isAllowedInPack(ItemStack stack)
	{
		if (stack == null)
		{
			return true;
		}
		for (Object entry : DartItem.packBlacklist)
		{
			if (entry == stack.func_77973_b() || entry instanceof ItemStack && ((ItemStack) entry).field_77993_c == stack.field_77993_c)
			{
				return false;
			}
		}
		return !(stack.func_77973_b() instanceof ItemForcePack || stack.func_77973_b() instanceof ItemForceBelt || stack.func_77973_b() instanceof ItemLootBag || stack.func_77973_b() instanceof ItemClipboard);
	}

	/**
	 * The member cards in the inventory, in slot order.
	 */
	public static ArrayList<ItemStack> retrieveCards(ItemInventory inv)
	{
		ArrayList<ItemStack> cards = new ArrayList<ItemStack>();
		for (int i = 0; i < inv.func_70302_i_(); i++)
		{
			ItemStack stack = inv.func_70301_a(i);
			if (stack != null && stack.func_77973_b() instanceof ItemMemberCard)
			{
				cards.add(stack);
			}
		}
		return cards;
	}

	public static void whitelistTile(String className) throws ClassNotFoundException
	{
		DartAPI.whitelistTile(Class.forName(className));
	}

	public static boolean isBlockWood(World world, int x, int y, int z)
	{
		throw new UnsupportedOperationException("issue 4: wood check");
	}

	public static boolean breakWood(EntityPlayer player, int x, int y, int z, ItemStack stack)
	{
		throw new UnsupportedOperationException("issue 4: Lumberjack log break");
	}

	public static boolean grindWood(EntityPlayer player, int x, int y, int z, ItemStack stack)
	{
		throw new UnsupportedOperationException("issue 4: Grinding on wood");
	}

	public static boolean grindBlock(World world, ItemStack stack, EntityPlayer player, int x, int y, int z)
	{
		throw new UnsupportedOperationException("issue 4: Grinding");
	}

	public static boolean smeltBlock(World world, ItemStack stack, EntityPlayer player, int x, int y, int z)
	{
		throw new UnsupportedOperationException("issue 4: Heat smelting");
	}

	public static void damageTool(EntityPlayer player, ItemStack stack, int amount)
	{
		throw new UnsupportedOperationException("issue 4: tool wear");
	}

	public static void damageForceArmor(EntityPlayer player, int amount)
	{
		throw new UnsupportedOperationException("issue 4: Force armour wear");
	}

	public static boolean performCraft(EntityPlayer player, ItemInventory pack, ItemInventory card)
	{
		throw new UnsupportedOperationException("issue 5: Craft card");
	}

	public static boolean performTrans(EntityPlayer player, ItemInventory pack, ItemInventory card)
	{
		throw new UnsupportedOperationException("issue 5: Force card transmutation");
	}

	public static NBTTagCompound getRandomLootBag(int tier)
	{
		throw new UnsupportedOperationException("issue 5: loot bag contents");
	}

	public static void performFlight(ItemStack stack, World world, EntityPlayer player)
	{
		throw new UnsupportedOperationException("issue 6: flight lift");
	}

	public static void disableFlight(EntityPlayer player, NBTTagCompound dartTag)
	{
		throw new UnsupportedOperationException("issue 6: end of flight");
	}

	public static void teleportEntity(EntityLiving entity, float range, float height)
	{
		throw new UnsupportedOperationException("issue 6: random safe teleport");
	}

	public static void iceArrowed(EntityLiving entity)
	{
		throw new UnsupportedOperationException("issue 6: freeze arrow");
	}

	public static void lightArrowed(EntityLiving entity)
	{
		throw new UnsupportedOperationException("issue 6: light arrow");
	}
}
