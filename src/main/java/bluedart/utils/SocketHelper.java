/*
 * Works out the upgrade levels that an item stack or a player carries, and prepares socketable
 * items for their socket screen. For ISocketableTool items, levels come from the materials in
 * their sockets; for any other item they come from the stored "upgrades" compound. getUpgrades
 * chooses between the two sources, getUpgradeAmount applies it to the four armour slots plus the
 * held item, and the flight methods build on that. openSockets has to run before a new socketable
 * item has any sockets, because getSocketCompound sizes its inventory from the tag's "size".
 */
package bluedart.utils;

import bluedart.api.DartAPI;
import bluedart.api.ISocketableTool;
import bluedart.api.UpgradeMaterial;
import bluedart.proxy.ProxyCommon;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class SocketHelper
{
	/** Sockets a socketable item gets with its first tag. */
	public static final int SOCKETS = 4;
	/** Flight per level of Wing. */
	public static final int FLIGHT_PER_WING = 300;

	/**
	 * The upgrades given by the materials in the item's sockets: each material adds one level of its
	 * upgrade, up to the material's level. Empty for no stack or an item that is not socketable.
	 */
	public static NBTTagCompound getSocketCompound(ItemStack stack)
	{
		NBTTagCompound upgrades = new NBTTagCompound();
		// Without a tag there is nowhere to read a socket count from, so such a stack gets the
		// same empty result as a non-socketable item.
		if (stack == null || !(stack.func_77973_b() instanceof ISocketableTool) || !stack.func_77942_o())
		{
			return upgrades;
		}
		// getInteger gives 0 when "size" is missing, so a tagged item that lacks it reads as
		// having no sockets and returns an empty compound.
		ItemInventory sockets = new ItemInventory(stack.func_77978_p().func_74762_e("size"), stack);
		for (int i = 0; i < sockets.func_70302_i_(); i++)
		{
			UpgradeMaterial material = DartAPI.fum.getMaterial(sockets.func_70301_a(i));
			if (material != null)
			{
				String name = DartAPI.fum.upgrades.get(material.upgradeID).getName();
				// The cap makes repeats of one material climb a step at a time. With three level-2
				// materials for the same upgrade, the level goes to 1, then 2, then stays at 2.
				upgrades.func_74768_a(name, Math.min(material.level, upgrades.func_74762_e(name) + 1));
			}
		}
		return upgrades;
	}

	/**
	 * The upgrades of one stack: its sockets when socketable, else its "upgrades".
	 */
	public static NBTTagCompound getUpgrades(ItemStack stack)
	{
		return stack != null && stack.func_77973_b() instanceof ISocketableTool ? getSocketCompound(stack) : UpgradeHelper.getUpgradeCompound(stack);
	}

	/**
	 * For the named upgrade: [0] the highest level on any worn piece or the held item, [1] the sum
	 * of its levels over the worn pieces (the armour), [2] the number of worn pieces that carry it.
	 * A held item alone gives [0] with [1] and [2] at 0.
	 */
	public static int[] getUpgradeAmount(EntityPlayer player, String name)
	{
		int[] amount = new int[3];
		// Indices 0 to 3 read the armour array and index 4 reads the held item, so only i < 4 adds
		// to the armour totals in [1] and [2].
		for (int i = 0; i < 5; i++)
		{
			ItemStack stack = i == 4 ? player.func_71045_bC() : player.field_71071_by.field_70460_b[i];
			int level = getUpgrades(stack).func_74762_e(name);
			// [0] takes the maximum rather than the sum, so a held item with Wing 2 next to armour
			// with Wing 1 gives 2.
			amount[0] = Math.max(amount[0], level);
			if (i < 4 && level > 0)
			{
				amount[1] += level;
				amount[2]++;
			}
		}
		return amount;
	}

	public static boolean canPlayerFly(EntityPlayer player)
	{
		return getUpgradeAmount(player, "Wing")[0] > 0;
	}

	/**
	 * FLIGHT_PER_WING for each level of the highest Wing the player wears or holds.
	 */
	public static int getMaxFlight(EntityPlayer player)
	{
		// Only the single highest Wing level counts. A held item with Wing 2 gives 600; Wing 3
		// gives 900; nothing carrying Wing gives 0.
		return FLIGHT_PER_WING * getUpgradeAmount(player, "Wing")[0];
	}

	/**
	 * Gives the item its sockets and an "ID" when it has no tag yet, names it as the one to open and
	 * opens its sockets (GUI 6) on the server.
	 */
	public static void openSockets(ItemStack stack, World world, EntityPlayer player)
	{
		// The tag has to exist before "size" is written. The random "ID" tells this stack apart
		// from other stacks of the same item.
		if (!stack.func_77942_o())
		{
			stack.func_77982_d(new NBTTagCompound());
			stack.func_77978_p().func_74768_a("ID", ProxyCommon.rand.nextInt());
		}
		// An existing "size" is left alone, so a stack that already has a socket count keeps it
		// and only new stacks get SOCKETS.
		if (!stack.func_77978_p().func_74764_b("size"))
		{
			stack.func_77978_p().func_74768_a("size", SOCKETS);
		}
		DartUtils.openByID(stack, world, player, 6);
	}
}
