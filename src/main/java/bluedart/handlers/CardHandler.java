/*
 * Moves items between players' force packs and the cards stored inside them. On item pickup, each
 * pack's cards are searched for a mode-1 entry that matches the picked-up item; on a match the
 * item goes into that pack and the card upgrades Craft and Force are run. On tool destruction, a
 * mode-2 entry naming the broken item's field_77993_c pulls a spare of that id out of a pack. A
 * SERVER tick counter runs checkPlayerRestock for every player in every world once per 100 calls;
 * that method refills matching inventory stacks from packs and runs the upgrades again. Both event
 * paths skip the pack currently open in a ContainerForcePack, matched by its "ID" tag.
 */
package bluedart.handlers;

import bluedart.core.network.FXPacket;
import bluedart.gui.ContainerForcePack;
import bluedart.item.tool.ItemForcePack;
import bluedart.proxy.Proxies;
import bluedart.utils.DartUtils;
import bluedart.utils.ItemInventory;
import bluedart.utils.UpgradeHelper;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.ITickHandler;
import cpw.mods.fml.common.TickType;
import cpw.mods.fml.common.network.PacketDispatcher;

import java.util.ArrayList;
import java.util.EnumSet;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.ContainerPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.WorldServer;
import net.minecraftforge.event.ForgeSubscribe;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;
import net.minecraftforge.event.entity.player.PlayerDestroyItemEvent;

public class CardHandler implements ITickHandler {
	/**
	 * Counts tickEnd calls and is reset to 0 when it reaches 100, so the restock scan runs on
	 * every hundredth call.
	 */
	private int timeout;

	@ForgeSubscribe
	public void handleItemPickup(EntityItemPickupEvent event)
	{
		// Pack contents are changed only when isSimulating holds for the picking entity's world.
		if (!Proxies.common.isSimulating(event.entity.field_70170_p)) return;
		if (event.entityPlayer == null || event.item == null || event.item.func_92059_d() == null) return;
		ItemStack stack = event.item.func_92059_d();
		EntityPlayer player = event.entityPlayer;
		ItemStack openStack = null;
		// When a ContainerForcePack is open, its originStack is remembered so that the pack being
		// shown through that container is skipped below.
		if (player.field_71070_bA != null && player.field_71070_bA instanceof ContainerForcePack)
		{
			openStack = ((ContainerForcePack)player.field_71070_bA).originStack;
		}
		for (ItemStack invStack : player.field_71071_by.field_70462_a)
		{
			if (invStack != null && invStack.func_77973_b() instanceof ItemForcePack && invStack.func_77942_o())
			{
				boolean takeItem = false;
				// Packs are matched by their integer "ID" tag; if openStack is null or fails
				// func_77942_o, no pack is skipped.
				if (openStack != null && openStack.func_77942_o() && openStack.func_77978_p().func_74762_e("ID") == invStack.func_77978_p().func_74762_e("ID"))
					continue;
				// The pack's slot count is read from its own "size" tag.
				ItemInventory packInv = new ItemInventory(invStack.func_77978_p().func_74762_e("size"), invStack);	
				ArrayList<ItemStack> cards = DartUtils.retrieveCards(packInv);
				// Each card is read as a 16-slot inventory. The first entry with mode 1 whose
				// field_77993_c equals the picked-up stack's, and whose func_77960_j equals the
				// stack's or is 0, marks the item for taking and ends the scan through the
				// labelled break. Example: an entry with func_77960_j 0 accepts a stack whose
				// value is 3, but an entry with 2 does not.
				if (cards.size() > 0)
					loop:
					for (ItemStack cardStack : cards)
					{
						ItemInventory cardInv = new ItemInventory(16, cardStack);
						for (int j=0; j<cardInv.func_70302_i_(); j++)
						{
							ItemStack entryStack = cardInv.func_70301_a(j);
							if (entryStack != null && entryStack.func_77942_o() && entryStack.func_77978_p().func_74771_c("mode") == 1)
							{
								if (entryStack.field_77993_c == stack.field_77993_c && (entryStack.func_77960_j() == stack.func_77960_j() || entryStack.func_77960_j() == 0))
								{
									takeItem = true;
									break loop;
								} 
							}
						}
					}
				// The outer loop does not stop after a pack takes the item, so later packs are
				// also checked against the same stack.
				if (takeItem)
				{
					packInv.addItemToInventory(stack); // Takes the item in
					packInv.save();
					invStack.field_77992_b = 5; // Animate the pack
					// Every card in the pack has its Craft and Force upgrades tried, not only the
					// card that matched, each through a 9-slot ItemInventory over the card;
					// hasCrafted is set if any call returns true.
					boolean hasCrafted = false;
					if (cards.size() > 0)
						for (ItemStack card : cards)
						{
							NBTTagCompound upgrades = UpgradeHelper.getUpgradeCompound(card);
							if (upgrades.func_74764_b("Craft") && DartUtils.performCraft(player, packInv, new ItemInventory(9, card)))
								hasCrafted = true;
							if (upgrades.func_74764_b("Force") && DartUtils.performTrans(player, packInv, new ItemInventory(9, card)))
								hasCrafted = true;
						}
					if (hasCrafted)
					{
						// One sound and one FXPacket 21 at the item's position are sent to clients
						// within range 30, in the dimension given by the player's field_71093_bK.
						player.field_70170_p.func_72956_a(player, "bluedart.magic", 1.0F, DartUtils.randomPitch());
						PacketDispatcher.sendPacketToAllAround(event.item.field_70165_t, event.item.field_70163_u, event.item.field_70161_v, 30, player.field_71093_bK, new FXPacket(21, event.item.field_70165_t, event.item.field_70163_u, event.item.field_70161_v).getPacket());
					}
				}
			}
		}
	}
	
	@ForgeSubscribe
	/**
	 * Handles mode 2 by replacing a destroyed tool with a matching one taken from a pack
	 */
	public void toolDestroyed(PlayerDestroyItemEvent event)
	{
		if (!Proxies.common.isSimulating(event.entity.field_70170_p)) return;
		if (event.entityPlayer!=null &&event.original != null)
		{
			// toPut holds the spare taken from a pack. The slot it came from is set to null and
			// the pack is saved before the labelled break ends every loop, so at most one spare is
			// taken per event.
			ItemStack toPut = null;
			ItemStack openStack = null;
			if (event.entityPlayer.field_71070_bA != null && event.entityPlayer.field_71070_bA instanceof ContainerForcePack)
			{
				openStack = ((ContainerForcePack)event.entityPlayer.field_71070_bA).originStack;
			}
			loop:
			for (ItemStack invStack : event.entityPlayer.field_71071_by.field_70462_a)
			{
				if (invStack != null && invStack.func_77973_b() instanceof ItemForcePack && invStack.func_77942_o())
				{
					ItemInventory inv = new ItemInventory(invStack.func_77978_p().func_74762_e("size"), invStack);
					if (openStack != null && openStack.func_77942_o() && openStack.func_77978_p().func_74762_e("ID") == invStack.func_77978_p().func_74762_e("ID"))
						continue;
					ArrayList<ItemStack> cards = DartUtils.retrieveCards(inv);
					if (cards.size() > 0)
						for (ItemStack cardStack : cards)
						{
							if (cardStack != null && cardStack.func_77942_o())
							{
								ItemInventory card = new ItemInventory(16, cardStack);
								for (int i=0; i<card.func_70302_i_(); i++)
								{
									ItemStack entryStack = card.func_70301_a(i);
									// An entry qualifies with mode 2 and the same field_77993_c as
									// the broken stack; unlike the pickup path, func_77960_j is
									// not compared.
									if (entryStack != null && entryStack.func_77942_o() && entryStack.func_77978_p().func_74771_c("mode") == 2 && entryStack.field_77993_c == event.original.field_77993_c)
									{
										for (int j=0; j<inv.func_70302_i_(); j++)
										{
											ItemStack checkStack = inv.func_70301_a(j);
											// Any pack slot with that field_77993_c is taken,
											// whatever its func_77960_j, and the func_77946_l
											// result of its stack becomes toPut.
											if (checkStack != null && checkStack.field_77993_c == event.original.field_77993_c)
											{
												toPut = checkStack.func_77946_l();
												inv.func_70299_a(j, null);
												inv.save();
												break loop;
											}
										}
									}
								}
							}
						}
				}
			}
			// The spare goes to the held slot when it is empty or still holds the used-up stack,
			// else into the inventory, else to the ground.
			ItemStack held = event.entityPlayer.func_71045_bC();
			if (toPut != null && (held == null || held.field_77994_a <= 0))
			{
				event.entityPlayer.func_70062_b(0, toPut);
				// Only a spare placed directly through func_70062_b plays the sound and sends
				// FXPacket 21, one unit above the player's field_70163_u.
				event.entityPlayer.field_70170_p.func_72956_a(event.entityPlayer, "bluedart.magic", 1.0f, DartUtils.randomPitch());
				PacketDispatcher.sendPacketToAllAround(event.entityPlayer.field_70165_t, event.entityPlayer.field_70163_u, event.entityPlayer.field_70161_v, 20, event.entityPlayer.field_71093_bK, new FXPacket(21, event.entityPlayer.field_70165_t, event.entityPlayer.field_70163_u+1, event.entityPlayer.field_70161_v).getPacket());
			}
			else if (toPut != null && !event.entityPlayer.field_71071_by.func_70441_a(toPut))
			{
				event.entityPlayer.func_71019_a(toPut, false);
			}
		}
	}

	@Override
	public void tickStart(EnumSet<TickType> type, Object... tickData) {
		return;
	}

	@Override
	public void tickEnd(EnumSet<TickType> type, Object... tickData) {
		// Example: after 99 calls timeout is 99 and the method returns; the 100th call resets it
		// to 0 and goes on to the scan.
		timeout++;
		if (timeout>=100) // Should be about five seconds
		{
			timeout = 0;
		} else
		{
			return;
		}
		MinecraftServer server = FMLCommonHandler.instance().getMinecraftServerInstance();
		// Any exception thrown while walking the worlds or restocking is caught and dropped, which
		// ends the whole scan; the next scan comes 100 calls later.
		try {
			// field_71305_c is walked as the server's WorldServer array; null worlds and worlds
			// with a null field_73010_i list are skipped.
			WorldServer[] servers = server.field_71305_c;
			for (WorldServer serv : servers)
			{
				if (serv == null || serv.field_73010_i == null) continue;
				for (EntityPlayerMP player : (ArrayList<EntityPlayerMP>) serv.field_73010_i)
				{
					if (player == null) continue;
					checkPlayerRestock(player);
				}
			}
		} catch (Exception e) {
			
		}
	}
	
	/**
	 * Runs the crafting upgrades and restocks the inventory from the cards in the player's packs.
	 * @param player The player to check the cards on
	 */
	private void checkPlayerRestock(EntityPlayer player)
	{
		// Restocking happens only while the player's field_71070_bA is a ContainerPlayer, so a
		// player with a pack or any other container open is left untouched.
		if (!(player.field_71070_bA instanceof ContainerPlayer))
		{
			return;
		}
		for (ItemStack invStack : player.field_71071_by.field_70462_a)
		{
			if (invStack == null || !(invStack.func_77973_b() instanceof ItemForcePack) || !invStack.func_77942_o())
				continue;
			ItemInventory inv = new ItemInventory(invStack.func_77978_p().func_74762_e("size"), invStack);
			ArrayList<ItemStack> cards = DartUtils.retrieveCards(inv);
			// hasCrafted is reset for each pack, so the sound and effect are sent once for each
			// pack whose upgrades succeeded.
			boolean hasCrafted = false;
			if (cards.size() > 0)
				for (ItemStack cardStack : cards)
				{
					// Cards that fail func_77942_o are skipped. The same card stack is read as 16
					// slots for its entries and as 9 slots for the upgrades.
					if (cardStack == null || !cardStack.func_77942_o())
						continue;
					ItemInventory card = new ItemInventory(16, cardStack);
					ArrayList<ItemStack> toPutBack = new ArrayList<ItemStack>();
					NBTTagCompound upgrades = UpgradeHelper.getUpgradeCompound(cardStack);
					if (upgrades.func_74764_b("Craft") && DartUtils.performCraft(player, inv, new ItemInventory(9, cardStack)))
					{
						hasCrafted = true;
						// Only a Craft success sets field_77992_b to 5 on the pack; a Force
						// success sets only hasCrafted.
						invStack.field_77992_b = 5;
					}
					if (upgrades.func_74764_b("Force") && DartUtils.performTrans(player, inv, new ItemInventory(9, cardStack)))
					{
						hasCrafted = true;
					}
					for (int i=0; i<card.func_70302_i_(); i++)
					{
						ItemStack entryStack = card.func_70301_a(i);
						// An entry takes part only when its mode is 2 and either func_77958_k is 0
						// or func_77981_g holds.
						if (entryStack == null || !entryStack.func_77942_o() || entryStack.func_77978_p().func_74771_c("mode") != 2 || !(entryStack.func_77958_k() == 0 || entryStack.func_77981_g())) continue;
						// Each inventory stack with the entry's field_77993_c and func_77960_j is
						// topped up one item at a time from every pack slot holding the same pair.
						// Filling stops when the stack reaches func_77976_d or the slot is empty.
						// Example: a stack of 60 with limit 64 and a pack slot of 10 moves 4,
						// leaving 6 in the slot.
						for (ItemStack checkStack : player.field_71071_by.field_70462_a)
						{
							if (checkStack == null || checkStack.field_77993_c != entryStack.field_77993_c || checkStack.func_77960_j() != entryStack.func_77960_j()) continue;
							for (int k=0; k<inv.func_70302_i_(); k++)
							{
								ItemStack bagStack = inv.func_70301_a(k);
								if (bagStack == null || bagStack.field_77993_c != checkStack.field_77993_c || bagStack.func_77960_j()!=checkStack.func_77960_j()) continue;
								int count = 0;
								// bagSize counts down how many items the slot still holds, one for
								// each func_70298_a(k, 1) call.
								int bagSize = bagStack.field_77994_a;
								while (checkStack.field_77994_a < checkStack.func_77976_d() && bagSize > 0)
								{
									checkStack.field_77994_a++;
									inv.func_70298_a(k, 1);
									checkStack.field_77992_b = 5;
									bagSize--;
									count++;
								}
								// save() runs after every matching pack slot is checked, even when
								// nothing moved.
								inv.save();
							}
						}
					}
				}
			if (hasCrafted)
			{
				player.field_70170_p.func_72956_a(player, "bluedart.magic", 1.0F, DartUtils.randomPitch());
				PacketDispatcher.sendPacketToAllAround(player.field_70165_t, player.field_70163_u, player.field_70161_v, 20, player.field_71093_bK, new FXPacket(21, player.field_70165_t, player.field_70163_u+1, player.field_70161_v).getPacket());
			}
		}
	}

	@Override
	public EnumSet<TickType> ticks() {
		// Registers for SERVER ticks only; these calls drive the 100-call counter in tickEnd.
		return EnumSet.of(TickType.SERVER);
	}

	@Override
	public String getLabel() {
		return "cardTicker";
	}
}
