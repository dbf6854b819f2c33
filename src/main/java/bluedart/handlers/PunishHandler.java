/*
 * Turns PunishDamage hits into dropped gear, only on the simulating side. A player loses random
 * inventory stacks, half the hit amount and at least one, skipping any stack whose field_77993_c
 * matches an entry added by loadImmutables. Any other living entity drops one random stack from
 * its slots 0 to 4 through func_70099_a. loadImmutables has to run after the DartItem fields are
 * set, and until it does no stack is protected.
 */
package bluedart.handlers;

import bluedart.core.damage.PunishDamage;
import bluedart.item.DartItem;
import bluedart.proxy.Proxies;
import bluedart.proxy.ProxyCommon;
import bluedart.utils.UpgradeHelper;

import java.util.ArrayList;
import java.util.Iterator;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.ForgeSubscribe;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class PunishHandler
{
	/**
	 * Template stacks whose field_77993_c marks protected items; calling loadImmutables again only
	 * adds duplicates, which do not change matching.
	 */
	public static ArrayList immutables = new ArrayList();

	public static void loadImmutables()
	{
		immutables.add(new ItemStack(DartItem.forcePack));
		immutables.add(new ItemStack(DartItem.clipboard));
		immutables.add(new ItemStack(DartItem.forceCap));
		immutables.add(new ItemStack(DartItem.forceTunic));
		immutables.add(new ItemStack(DartItem.forcePants));
		immutables.add(new ItemStack(DartItem.forceBoots));
		immutables.add(new ItemStack(DartItem.forceSword));
		immutables.add(new ItemStack(DartItem.forceBelt));
		if (DartItem.powerDrill != null)
		{
			immutables.add(new ItemStack(DartItem.powerDrill));
		}
		if (DartItem.powerSaw != null)
		{
			immutables.add(new ItemStack(DartItem.powerSaw));
		}
	}

	/**
	 * Matches on field_77993_c alone, so any stack of a listed item counts, whatever its other
	 * fields.
	 */
	private static boolean isImmutable(ItemStack stack)
	{
		if (stack == null)
		{
			return false;
		}

		Iterator<ItemStack> immuteIter;

		if (immutables == null || immutables.size() <= 0)
		{
			return false;
		} else
		{
			immuteIter = immutables.iterator();
		}
		ItemStack check;
		while (immuteIter.hasNext())
		{
			check = immuteIter.next();
			if (check != null && check.field_77993_c == stack.field_77993_c)
			{
				return true;
			}
		}

		return false;
	}

	@ForgeSubscribe
	public void handlePunish(LivingHurtEvent e)
	{
		if (e.entityLiving == null || e.source == null || !(e.source instanceof PunishDamage) || !Proxies.common.isSimulating(e.entityLiving.field_70170_p))
		{
			return;
		}
		if (e.entityLiving instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer) e.entityLiving;
			ArrayList occupiedSlots = new ArrayList();
			for (int i = 0; i < player.field_71071_by.func_70302_i_(); i++)
			{
				ItemStack tempStack = player.field_71071_by.func_70301_a(i);
				if (tempStack != null && !isImmutable(tempStack))
				{
					occupiedSlots.add(new Integer(i));
				}
			}
			// Example: an amount of 7 removes 3 stacks, and an amount of 0 or 1 still removes one.
			int remove = e.ammount / 2;
			int slot;
			if (remove <= 0)
			{
				remove = 1;
			}
			if (occupiedSlots.size() > 0)
			{
				// Slots are drawn with replacement from the list built before the loop, so the
				// same slot can come up more than once.
				for (int i = 0; i < remove; i++)
				{
					slot = (Integer) occupiedSlots.get(ProxyCommon.rand.nextInt(occupiedSlots.size()));
					player.func_71019_a(player.field_71071_by.func_70301_a(slot), true);
					player.field_71071_by.func_70299_a(slot, null);
				}
			}
		} else
		{
			EntityLiving victim = e.entityLiving;
			int slot;
			UpgradeHelper.getDartData(victim);

			ArrayList occupiedSlots = new ArrayList();
			for (int i = 0; i < 5; i++)
			{
				if (victim.func_71124_b(i) != null)
				{
					occupiedSlots.add(new Integer(i));
				}
			}
			if (occupiedSlots.size() > 0)
			{
				slot = (Integer) occupiedSlots.get(ProxyCommon.rand.nextInt(occupiedSlots.size()));
				// Only one slot is dropped here, whatever the hit amount.
				victim.func_70099_a(victim.func_71124_b(slot), victim.field_70131_O);
				victim.func_70062_b(slot, null);
			}
		}
	}
}
