/*
 * Static registries shared by the mod and any code that calls it: the upgrade manager and material
 * helper, plus lists that the wrench, flasks, wild cards and Force card transmutations consult.
 * whitelistTile and blacklistEntity skip duplicates, while the other adders always append. All
 * lists are plain mutable ArrayLists.
 */
package bluedart.api;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.item.ItemStack;

public class DartAPI
{
	public static ForceUpgradeManager fum = new ForceUpgradeManager();
	public static UpgradeMaterialHelper umh = new UpgradeMaterialHelper();
	/** Blocks the wrench takes whole. */
	public static List<Block> dismantleables = new ArrayList<Block>();
	/** Tiles the wrench may pack into a tile box. */
	public static List<Class> tileWhitelist = new ArrayList<Class>();
	/** Entities a flask may not take. */
	public static List<Class> entityBlacklist = new ArrayList<Class>();
	public static List<IForceWildCard> wildCards = new ArrayList<IForceWildCard>();
	public static List<ForceTransmutation> transmutations = new ArrayList<ForceTransmutation>();

	public static void whitelistTile(Class tile)
	{
		if (!tileWhitelist.contains(tile))
			tileWhitelist.add(tile);
	}

	public static boolean isTileWhitelisted(Class tile)
	{
		// Exact class match: a subclass of a whitelisted tile is not whitelisted unless it is
		// added itself.
		return tileWhitelist.contains(tile);
	}

	public static void blacklistEntity(Class entity)
	{
		if (!entityBlacklist.contains(entity))
			entityBlacklist.add(entity);
	}

	public static void addWildCard(IForceWildCard card)
	{
		wildCards.add(card);
	}

	public static void addForceTransmutation(ItemStack input, ItemStack output, int level, boolean ignoresMeta)
	{
		// The stacks are stored by reference, not copied.
		transmutations.add(new ForceTransmutation(input, output, level, ignoresMeta));
	}

	/** A Force card changes input into output. */
	public static class ForceTransmutation
	{
		public final ItemStack input;
		public final ItemStack output;
		public final int level;
		public final boolean ignoresMeta;

		public ForceTransmutation(ItemStack input, ItemStack output, int level, boolean ignoresMeta)
		{
			this.input = input;
			this.output = output;
			this.level = level;
			this.ignoresMeta = ignoresMeta;
		}
	}
}
