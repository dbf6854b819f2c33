/*
 * Shared helpers for the mod's items, tools and creatures: dropping stacks, roman numerals, pack
 * rules, stack IDs and GUIs, upgrade effects on blocks, wear, pack crafting and transmutation,
 * loot bags, flight and arrow hits. The block actions share one path: breakWood tries grindWood or
 * smeltBlock, and those and grindBlock all end in replaceBlock. replaceBlock removes the block,
 * drops the result with any Luck bonus and calls damageTool. Upgrade levels are read from the
 * tool's compound as UpgradeHelper gives it. Most world changes happen only on the server; client
 * calls send packets instead.
 */
package bluedart.utils;

import bluedart.DartCraft;
import bluedart.api.DartAPI;
import bluedart.block.DartBlock;
import bluedart.core.network.DartPacket;
import bluedart.core.network.FXPacket;
import bluedart.entity.EntityColdChicken;
import bluedart.entity.EntityColdCow;
import bluedart.entity.EntityInvincibleItem;
import bluedart.item.DartItem;
import bluedart.item.ItemForceArmor;
import bluedart.item.tool.ItemClipboard;
import bluedart.item.tool.ItemForceBelt;
import bluedart.item.tool.ItemForcePack;
import bluedart.item.tool.ItemLootBag;
import bluedart.item.tool.ItemMemberCard;
import bluedart.proxy.Proxies;
import bluedart.proxy.ProxyCommon;

import cpw.mods.fml.common.network.PacketDispatcher;

import java.util.ArrayList;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.passive.EntityChicken;
import net.minecraft.entity.passive.EntityCow;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerDestroyItemEvent;
import net.minecraftforge.oredict.OreDictionary;

public class DartUtils
{
	/**
	 * Paired by index with ROMAN_DIGITS and sorted from largest to smallest. enchantName's greedy
	 * loop needs that order: it takes each value as often as it fits before moving to a smaller
	 * one.
	 */
	private static final int[] ROMAN_VALUES = {1000, 900, 500, 400, 100, 90, 50, 40, 10, 9, 5, 4, 1};
	/**
	 * Raw block IDs that grindBlock (grass to dirt) and grindWood (planks) use in place of block
	 * objects.
	 */
	private static final int GRASS = 2;
	private static final int DIRT = 3;
	private static final int PLANKS = 5;
	private static final String[] ROMAN_DIGITS = {"M", "CM", "D", "CD", "C", "XC", "L", "XL", "X", "IX", "V", "IV", "I"};

	/**
	 * A sound pitch between 0.8 and 1.2.
	 */
	public static float randomPitch()
	{
		// nextFloat is at least 0 and below 1, so the pitch never quite reaches 1.2.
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
		// Null stacks and null worlds are ignored, and a client world spawns nothing. Callers on
		// either side may call this freely, and performTrans passes null to mean there is nothing
		// to drop.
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
		// Example: 14 takes X (4 left), skips IX and V, then takes IV (0 left), giving " XIV".
		// 1994 gives " MCMXCIV".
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
		// An entry matches when it is the stack's Item itself or an ItemStack with the same item
		// ID. Damage and tags are not compared, so one ItemStack entry bars every variant of that
		// item.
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
		// Null slots are skipped. The list holds the inventory's own stack objects, so changing a
		// card changes the inventory.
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

	/**
	 * On the server, gives the stack a tag with a random "ID" if it has none and returns the tag;
	 * null on the client.
	 */
	public static NBTTagCompound tagWithID(ItemStack stack, World world)
	{
		// Client calls return before touching the stack, so the tag and ID are only ever created
		// on the server.
		if (!Proxies.common.isSimulating(world))
		{
			return null;
		}
		if (!stack.func_77942_o())
		{
			stack.func_77982_d(new NBTTagCompound());
		}
		NBTTagCompound comp = stack.func_77978_p();
		// An existing ID is kept, so repeated calls leave the same value. findParent relies on
		// this to recognise the stack after it has moved.
		if (!comp.func_74764_b("ID"))
		{
			comp.func_74768_a("ID", ProxyCommon.rand.nextInt());
		}
		return comp;
	}

	/**
	 * Names the stack's "ID" as the player's "toOpen" and opens GUI gui on the server.
	 */
	public static void openByID(ItemStack stack, World world, EntityPlayer player, int gui)
	{
		// Expects the stack to already carry a tag with "ID", as tagWithID leaves it. "toOpen" is
		// written on both sides, but the GUI is opened only on the server.
		UpgradeHelper.getDartData(player).func_74768_a("toOpen", stack.func_77978_p().func_74762_e("ID"));
		if (Proxies.common.isSimulating(world))
		{
			player.openGui(DartCraft.instance, gui, world, (int) player.field_70165_t, (int) player.field_70163_u, (int) player.field_70161_v);
		}
	}

	/**
	 * The stacks as a list of compounds, each with its "Slot" byte; empty slots are left out.
	 */
	public static NBTTagList writeSlots(ItemStack[] items)
	{
		NBTTagList list = new NBTTagList();
		for (int i = 0; i < items.length; i++)
		{
			if (items[i] != null)
			{
				NBTTagCompound comp = new NBTTagCompound();
				// The slot index is stored as a byte; ItemInventory reads it back with & 255, so
				// indices 0 to 255 round-trip.
				comp.func_74774_a("Slot", (byte) i);
				list.func_74742_a(items[i].func_77955_b(comp));
			}
		}
		return list;
	}

	/**
	 * Takes up to amount items from the slot: the whole stack when it holds no more, else a split.
	 */
	public static ItemStack decrStackSize(IInventory inv, int slot, int amount)
	{
		ItemStack stack = inv.func_70301_a(slot);
		if (stack == null)
		{
			return null;
		}
		// Example: with 10 in the slot, amount 4 returns a copy of 4 and leaves 6. Amount 12
		// empties the slot and returns the stack object itself, still holding all 10.
		if (stack.field_77994_a <= amount)
		{
			inv.func_70299_a(slot, null);
			return stack;
		}
		ItemStack taken = stack.func_77946_l();
		taken.field_77994_a = amount;
		stack.field_77994_a -= amount;
		return taken;
	}

	public static void whitelistTile(String className) throws ClassNotFoundException
	{
		// An unknown class name makes Class.forName throw, and the exception goes to the caller
		// uncaught.
		DartAPI.whitelistTile(Class.forName(className));
	}

	/**
	 * A log: the vanilla log, the force log at metadata 0, or a block registered as "logWood".
	 */
	public static boolean isBlockWood(World world, int x, int y, int z)
	{
		int id = world.func_72798_a(x, y, z);
		int meta = world.func_72805_g(x, y, z);
		// The force log counts only at metadata 0; its other metadata fall through to the ore
		// dictionary check.
		if (id == Block.field_71951_J.field_71990_ca || id == DartBlock.forceLog.field_71990_ca && meta == 0)
		{
			return true;
		}
		for (ItemStack ore : OreDictionary.getOres("logWood"))
		{
			// Entries registered with the wildcard damage match any metadata of their block; all
			// others need the exact metadata.
			if (ore.field_77993_c == id && (ore.func_77960_j() == OreDictionary.WILDCARD_VALUE || ore.func_77960_j() == meta))
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * Lumberjack: breaks one log, ground with Grinding, smelted with Heat, else dropped whole, and
	 * wears the tool once. False when no log is there.
	 */
	public static boolean breakWood(EntityPlayer player, int x, int y, int z, ItemStack stack)
	{
		World world = player.field_70170_p;
		if (!isBlockWood(world, x, y, z))
		{
			return false;
		}
		NBTTagCompound upgrades = UpgradeHelper.getUpgradeCompound(stack);
		// Short-circuit order matters. With Grinding, grindWood runs first and always succeeds
		// here, since the block is already known to be wood. So Heat is tried only on tools
		// without Grinding. Either path has already removed the block, dropped the result and worn
		// the tool.
		if (upgrades.func_74764_b("Grinding") && grindWood(player, x, y, z, stack) || upgrades.func_74764_b("Heat") && smeltBlock(world, stack, player, x, y, z))
		{
			return true;
		}
		// Read before the block is removed, because the drop below still needs them.
		int id = world.func_72798_a(x, y, z);
		int meta = world.func_72805_g(x, y, z);
		world.func_94571_i(x, y, z);
		// For the vanilla log only the low two metadata bits are kept, so the dropped log keeps
		// its kind. Other logs keep their metadata unchanged.
		dropItem(new ItemStack(id, 1, id == Block.field_71951_J.field_71990_ca ? meta & 3 : meta), world, x, y, z);
		damageTool(player, stack, 1);
		return true;
	}

	/**
	 * Grinding on wood: a log becomes 6 of its planks (the force log its planks at metadata 1,
	 * a vanilla log planks of its kind) dropped in its place, and the tool wears once.
	 * False for any other block.
	 */
	public static boolean grindWood(EntityPlayer player, int x, int y, int z, ItemStack stack)
	{
		World world = player.field_70170_p;
		if (!isBlockWood(world, x, y, z))
		{
			return false;
		}
		int id = world.func_72798_a(x, y, z);
		int meta = world.func_72805_g(x, y, z);
		// Every log other than the force log, ore dictionary logs included, gives vanilla planks
		// whose metadata is the log's low two bits.
		ItemStack planks = id == DartBlock.forceLog.field_71990_ca ? new ItemStack(DartBlock.forceLog, 6, 1) : new ItemStack(PLANKS, 6, meta & 3);
		return replaceBlock(world, stack, player, x, y, z, planks);
	}

	/**
	 * Grinding: grass becomes dirt and gravel sand, dropped in the block's place. False for any other
	 * block.
	 */
	public static boolean grindBlock(World world, ItemStack stack, EntityPlayer player, int x, int y, int z)
	{
		int id = world.func_72798_a(x, y, z);
		// Grass gives DIRT and gravel gives sand. Any other block gives 0, and the && stops before
		// replaceBlock, so that block is left in place.
		int ground = id == GRASS ? DIRT : id == Block.field_71940_F.field_71990_ca ? Block.field_71939_E.field_71990_ca : 0;
		return ground != 0 && replaceBlock(world, stack, player, x, y, z, new ItemStack(ground, 1, 0));
	}

	/**
	 * Heat: the block's furnace result is dropped in its place, with a flame effect. False when the
	 * block does not smelt.
	 */
	public static boolean smeltBlock(World world, ItemStack stack, EntityPlayer player, int x, int y, int z)
	{
		// The block is looked up as a stack of its ID and metadata, so recipes keyed on damage
		// apply.
		ItemStack result = FurnaceRecipes.func_77602_a().getSmeltingResult(new ItemStack(world.func_72798_a(x, y, z), 1, world.func_72805_g(x, y, z)));
		// replaceBlock always returns true, so false here only ever means there was no smelting
		// result. replaceBlock changes the size of the stack it is given, so a copy is passed.
		if (result == null || !replaceBlock(world, stack, player, x, y, z, result.func_77946_l()))
		{
			return false;
		}
		// The effect reaches players within 30 blocks of the block in its dimension.
		PacketDispatcher.sendPacketToAllAround(x, y, z, 30, world.field_73011_w.field_76574_g, new FXPacket(16, x, y, z).getPacket());
		return true;
	}

	/**
	 * Removes the block, drops result plus up to the tool's Luck level more, wears the tool once.
	 */
	private static boolean replaceBlock(World world, ItemStack stack, EntityPlayer player, int x, int y, int z, ItemStack result)
	{
		world.func_94571_i(x, y, z);
		// nextInt(Luck + 1) adds between 0 and Luck extra items, each count equally likely. With
		// no Luck it is nextInt(1), which is always 0. Example: Luck 2 on one sand drops 1, 2 or 3
		// sand.
		result.field_77994_a += ProxyCommon.rand.nextInt(UpgradeHelper.getUpgradeCompound(stack).func_74762_e("Luck") + 1);
		dropItem(result, world, x, y, z);
		damageTool(player, stack, 1);
		return true;
	}

	/**
	 * Wears the stack by amount, nothing in creative. With Sturdy n each point is skipped with
	 * chance n / (n + 1). Past its most damage the stack is used up: a held stack leaves the
	 * hand, then PlayerDestroyItemEvent is posted.
	 */
	public static void damageTool(EntityPlayer player, ItemStack stack, int amount)
	{
		if (stack == null || player.field_71075_bZ.field_75098_d)
		{
			return;
		}
		int sturdy = UpgradeHelper.getUpgradeCompound(stack).func_74762_e("Sturdy");
		for (int i = 0; i < amount; i++)
		{
			if (ProxyCommon.rand.nextInt(sturdy + 1) == 0)
			{
				// Example: with Sturdy 3, nextInt(4) must be 0, so on average one point in four
				// lands. With Sturdy 0, every point lands.
				stack.func_77964_b(stack.func_77960_j() + 1);
			}
		}
		// Only damage above the maximum uses the stack up; a tool sitting exactly at its maximum
		// still works.
		if (stack.func_77960_j() > stack.func_77958_k())
		{
			stack.field_77994_a--;
			if (stack.field_77994_a <= 0 && player.func_71045_bC() == stack)
			{
				player.func_71028_bD();
			}
			else
			{
				MinecraftForge.EVENT_BUS.post(new PlayerDestroyItemEvent(player, stack));
			}
		}
	}

	/**
	 * Wears every Force armour piece the player wears by amount, nothing in creative. A piece past
	 * its most damage breaks.
	 */
	public static void damageForceArmor(EntityPlayer player, int amount)
	{
		if (player.field_71075_bZ.field_75098_d)
		{
			return;
		}
		ItemStack[] armor = player.field_71071_by.field_70460_b;
		// Each worn Force piece takes the full amount, with no Sturdy roll. A piece that breaks
		// plays the break sound, and its armour slot is set to null directly.
		for (int i = 0; i < armor.length; i++)
		{
			if (armor[i] != null && armor[i].func_77973_b() instanceof ItemForceArmor)
			{
				armor[i].func_77964_b(armor[i].func_77960_j() + amount);
				if (armor[i].func_77960_j() > armor[i].func_77958_k())
				{
					player.field_70170_p.func_72956_a(player, "random.break", 1.0F, randomPitch());
					armor[i] = null;
				}
			}
		}
	}

	/**
	 * Crafts the card's 3 by 3 pattern from the pack's items into the pack, as often as the items
	 * and the room allow, and saves the pack; true if it crafted.
	 */
	public static boolean performCraft(EntityPlayer player, ItemInventory pack, ItemInventory card)
	{
		// Found once, since the card's pattern does not change inside the loop; every round crafts
		// the same output.
		ItemStack result = ItemCraftingInventory.findResult(card, player.field_70170_p);
		boolean crafted = false;
		while (result != null)
		{
			// A trial copy takes one of each pattern item and the output; the pack takes the
			// copy's slots only when every item was there and the whole output fitted.
			ItemInventory trial = pack.copy();
			ItemStack output = result.func_77946_l();
			for (int j = 0; j < 9 && output != null; j++)
			{
				ItemStack wanted = card.func_70301_a(j);
				// -2 marks an empty pattern slot, which takes nothing. indexOf matches item and
				// damage only, so tags on pack items are ignored. Each pattern slot takes exactly
				// one item, whatever its own stack size.
				int slot = wanted == null ? -2 : trial.indexOf(wanted);
				if (slot == -1)
				{
					output = null;
				}
				else if (slot >= 0)
				{
					trial.func_70298_a(slot, 1);
				}
			}
			if (output != null)
			{
				trial.addItemToInventory(output);
			}
			// Stops on a missing ingredient or on output that did not fit completely; the trial is
			// discarded, so the pack keeps the last committed round. Example: with 3 logs, a
			// one-log pattern and room, three rounds commit and the fourth stops on the missing
			// log.
			if (output == null || output.field_77994_a > 0)
			{
				break;
			}
			// Slots are copied one by one so the pack object and its parent stay the same, and
			// save writes into the same item.
			for (int i = 0; i < pack.func_70302_i_(); i++)
			{
				pack.func_70299_a(i, trial.func_70301_a(i));
			}
			crafted = true;
		}
		if (crafted)
		{
			pack.save();
		}
		return crafted;
	}

	/**
	 * Each pack stack whose item the card names, and which a transmutation within the card's Force
	 * level takes in, becomes that transmutation's output, its size times the stack's; what does
	 * not fit in the pack drops at the player. Saves the pack; true if anything changed.
	 */
	public static boolean performTrans(EntityPlayer player, ItemInventory pack, ItemInventory card)
	{
		// The Force level comes from the card's own parent stack; transmutations above that level
		// are passed over.
		int level = UpgradeHelper.getUpgradeCompound(card.parent).func_74762_e("Force");
		boolean changed = false;
		for (int i = 0; i < pack.func_70302_i_(); i++)
		{
			ItemStack stack = pack.func_70301_a(i);
			boolean named = false;
			// named becomes true when any of the card's nine slots has the same item ID, whatever
			// its damage. An empty pack slot leaves named false, so no transmutation below matches
			// it.
			for (int j = 0; j < 9 && stack != null; j++)
			{
				named |= card.func_70301_a(j) != null && card.func_70301_a(j).field_77993_c == stack.field_77993_c;
			}
			for (DartAPI.ForceTransmutation trans : DartAPI.transmutations)
			{
				if (named && trans.level <= level && trans.input.field_77993_c == stack.field_77993_c && (trans.ignoresMeta || trans.input.func_77960_j() == stack.func_77960_j()))
				{
					// The slot is emptied first, so the output can land back in the slot the input
					// held.
					pack.func_70299_a(i, null);
					// Example: 10 inputs and an output of 2 give 20. With a maximum stack of 16,
					// that is a stack of 16 and then one of 4.
					int count = stack.field_77994_a * trans.output.field_77994_a;
					while (count > 0)
					{
						ItemStack out = trans.output.func_77946_l();
						out.field_77994_a = Math.min(count, out.func_77976_d());
						count -= out.field_77994_a;
						pack.addItemToInventory(out);
						// addItemToInventory shrinks out by whatever fitted, and only the rest is
						// dropped at the player. A stack that was fully stored is passed as null,
						// which dropItem ignores.
						dropItem(out.field_77994_a > 0 ? out : null, player.field_70170_p, player.field_70165_t, player.field_70163_u, player.field_70161_v);
					}
					changed = true;
					// Only the first matching transmutation is used for a slot.
					break;
				}
			}
		}
		if (changed)
		{
			pack.save();
		}
		return changed;
	}

	/**
	 * A loot bag's tag: "size" 8 and 5 to 8 random stacks. Tier 1 draws from the first 8 entries
	 * of the loot, each further tier from 4 more.
	 */
	public static NBTTagCompound getRandomLootBag(int tier)
	{
		ItemStack[] loot = {
			new ItemStack(Item.field_77705_m, 4), new ItemStack(Item.field_77683_K, 4), new ItemStack(Item.field_77767_aC, 6), new ItemStack(DartItem.forceShard, 2),
			new ItemStack(DartItem.forceNugget, 4), new ItemStack(Item.field_77764_aP, 2), new ItemStack(DartItem.cookedLambchop, 2), new ItemStack(DartItem.forceStick, 2),
			new ItemStack(Item.field_77703_o, 3), new ItemStack(DartItem.gemForce, 2), new ItemStack(Item.field_77717_p, 2), new ItemStack(Item.field_77730_bn),
			new ItemStack(Item.field_77702_n), new ItemStack(DartItem.ingotForce, 2), new ItemStack(DartItem.tear), new ItemStack(DartItem.goldenPower)};
		ItemStack bag = new ItemStack(DartItem.lootBag);
		bag.func_77982_d(new NBTTagCompound());
		bag.func_77978_p().func_74768_a("size", ItemLootBag.maxPackSize);
		ItemInventory inv = new ItemInventory(ItemLootBag.maxPackSize, bag);
		// 5 + nextInt(4) fills 5 to 8 slots, starting at slot 0. Each slot gets a copy of a random
		// entry, so the same entry may appear more than once.
		int count = 5 + ProxyCommon.rand.nextInt(4);
		for (int i = 0; i < count; i++)
		{
			// Example: tier 1 draws from min(16, 8) = 8 entries, tier 2 from 12, and tier 3 or
			// higher from all 16. Tier 0 would draw only from the first 4.
			inv.func_70299_a(i, loot[ProxyCommon.rand.nextInt(Math.min(loot.length, 4 + 4 * tier))].func_77946_l());
		}
		inv.save();
		return bag.func_77978_p();
	}

	/**
	 * Lifts the player; on a client world also asks the server for the wing effect (packet 8).
	 */
	public static void performFlight(ItemStack stack, World world, EntityPlayer player)
	{
		// The upward motion is set rather than added, so repeated calls give the same lift.
		player.field_70181_x = 0.8D;
		player.field_70143_R = 0.0F;
		if (world.field_72995_K)
		{
			PacketDispatcher.sendPacketToServer(new FXPacket(8, player.field_70165_t, player.field_70163_u, player.field_70161_v).getPacket());
		}
	}

	/**
	 * Ends flight: may-fly goes back to what "wasFlying" kept and the player flies on only if it
	 * could before; on a client world the server is told (packet 23).
	 */
	public static void disableFlight(EntityPlayer player, NBTTagCompound dartTag)
	{
		boolean couldFly = dartTag.func_74767_n("wasFlying");
		dartTag.func_74757_a("isFlying", false);
		player.field_71075_bZ.field_75101_c = couldFly;
		player.field_71075_bZ.field_75100_b = couldFly && player.field_71075_bZ.field_75100_b;
		if (player.field_70170_p.field_72995_K)
		{
			PacketDispatcher.sendPacketToServer(new DartPacket(23).getPacket());
		}
	}

	/**
	 * Up to 16 tries at a random spot at most range blocks away on x and z and height blocks on y,
	 * lowered onto the first solid block below, where the entity collides with no block and no
	 * liquid. When none is found the entity stays.
	 */
	public static void teleportEntity(EntityLiving entity, float range, float height)
	{
		World world = entity.field_70170_p;
		Random rand = entity.func_70681_au();
		double oldX = entity.field_70165_t, oldY = entity.field_70163_u, oldZ = entity.field_70161_v;
		for (int i = 0; i < 16; i++)
		{
			int x = MathHelper.func_76128_c(oldX + (rand.nextDouble() * 2.0D - 1.0D) * range);
			// Height is capped at 255. A target at 0 or below skips the while loop, and the y > 0
			// test then skips this try.
			int y = Math.min(255, MathHelper.func_76128_c(oldY + (rand.nextDouble() * 2.0D - 1.0D) * height));
			int z = MathHelper.func_76128_c(oldZ + (rand.nextDouble() * 2.0D - 1.0D) * range);
			// Steps down while the block below is air (ID 0) or its material fails the check.
			// Reaching 0 means this column has no ground.
			while (y > 0 && (world.func_72798_a(x, y - 1, z) == 0 || !Block.field_71973_m[world.func_72798_a(x, y - 1, z)].field_72018_cp.func_76230_c()))
			{
				y--;
			}
			if (y > 0)
			{
				// The entity is moved first so that its bounding box sits at the spot for the
				// block and liquid tests. A failed try leaves it there until the next try or the
				// final reset.
				entity.func_70107_b(x + 0.5D, y, z + 0.5D);
				if (world.func_72945_a(entity, entity.field_70121_D).isEmpty() && !world.func_72953_d(entity.field_70121_D))
				{
					entity.func_70634_a(x + 0.5D, y, z + 0.5D);
					entity.field_70143_R = 0.0F;
					return;
				}
			}
		}
		// Needed because each failed try left the entity at its test spot.
		entity.func_70107_b(oldX, oldY, oldZ);
	}

	/**
	 * On the server a cow or chicken (not a kind of them) becomes its cold form in its place,
	 * keeping all it saves but its fire; any other creature is chilled: fire out, motion stopped.
	 */
	public static void iceArrowed(EntityLiving entity)
	{
		World world = entity.field_70170_p;
		if (!Proxies.common.isSimulating(world))
		{
			return;
		}
		// The fire goes out before the tag is written, so the cold form is not copied burning.
		// Creatures that are not converted are also left unburnt.
		entity.func_70066_B();
		// Classes are compared exactly, so subclasses of cows and chickens take the chilled
		// branch.
		EntityLiving cold = entity.getClass() == EntityCow.class ? new EntityColdCow(world) : entity.getClass() == EntityChicken.class ? new EntityColdChicken(world) : null;
		if (cold == null)
		{
			entity.field_70159_w = entity.field_70181_x = entity.field_70179_y = 0.0D;
			return;
		}
		NBTTagCompound tag = new NBTTagCompound();
		// Everything the old entity saves is loaded into the cold form, so it takes the old one's
		// place. The old one is removed before the new one is spawned.
		entity.func_70109_d(tag);
		cold.func_70020_e(tag);
		entity.func_70106_y();
		world.func_72838_d(cold);
	}

	/**
	 * Sets the creature alight for 5 seconds.
	 */
	public static void lightArrowed(EntityLiving entity)
	{
		entity.func_70015_d(5);
	}
}
