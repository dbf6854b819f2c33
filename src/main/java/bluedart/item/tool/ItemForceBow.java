/*
 * A vanilla ItemBow that begins drawing only for creative players or those with a force arrow. On
 * release, func_77615_a turns draw time into power and builds an EntityDartArrow that takes flags
 * and levels from the stack's upgrade compound. The 72000 returned by func_77626_a is the base
 * that count is taken from. validUpgrades lists what the infuser may add.
 */
package bluedart.item.tool;

import bluedart.api.DartAPI;
import bluedart.api.ForceUpgradeManager;
import bluedart.api.IForceUpgradable;
import bluedart.client.TabDart;
import bluedart.entity.EntityDartArrow;
import bluedart.item.DartItem;
import bluedart.proxy.ProxyCommon;
import bluedart.utils.DartUtils;
import bluedart.utils.UpgradeHelper;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemBow;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/**
 * Drawn and released as a vanilla bow, on force arrows; the arrow carries the bow's upgrades.
 */
public class ItemForceBow extends ItemBow implements IForceUpgradable
{
	public ItemForceBow(int id)
	{
		super(id);
		func_77637_a(TabDart.instance);
	}

	@Override
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
	{
		// Drawing starts only in creative or with a force arrow somewhere in the inventory.
		if (player.field_71075_bZ.field_75098_d || player.field_71071_by.func_70450_e(DartItem.forceArrow.field_77779_bT))
		{
			player.func_71008_a(stack, func_77626_a(stack));
		}
		return stack;
	}

	@Override
	public int func_77626_a(ItemStack stack)
	{
		return 72000;
	}

	/**
	 * Power grows with the updates drawn (func_77626_a minus count) as a vanilla bow's: full
	 * after 20, a critical arrow then, and nothing is shot below 0.1. Creative players spend no
	 * arrow, and theirs can be picked up in creative only.
	 */
	@Override
	public void func_77615_a(ItemStack stack, World world, EntityPlayer player, int count)
	{
		boolean creative = player.field_71075_bZ.field_75098_d;
		// The arrow check runs again on release, since the arrow may have gone while the bow was
		// drawn.
		if (!creative && !player.field_71071_by.func_70450_e(DartItem.forceArrow.field_77779_bT))
		{
			return;
		}
		float power = (func_77626_a(stack) - count) / 20.0F;
		// Worked values: 10 updates give 0.5, then (0.25 + 1.0) / 3 ≈ 0.42; 20 give 1, then (1 +
		// 2) / 3 = 1; 1 gives 0.05, then about 0.034, below 0.1, so nothing is shot.
		power = (power * power + power * 2.0F) / 3.0F;
		if (power < 0.1F)
		{
			return;
		}
		// Capped at 1, so only draws of 20 or more reach exactly 1.0 and make a critical arrow;
		// the speed argument tops out at 2.
		power = Math.min(power, 1.0F);
		EntityDartArrow arrow = new EntityDartArrow(world, player, power * 2.0F);
		arrow.func_70243_d(power == 1.0F);
		NBTTagCompound upgrades = UpgradeHelper.getUpgradeCompound(stack);
		if (upgrades.func_74764_b("Ender"))
		{
			arrow.setEnder();
		}
		if (upgrades.func_74764_b("Heat"))
		{
			arrow.setFire();
		}
		if (upgrades.func_74764_b("Frost"))
		{
			arrow.setFreeze();
		}
		if (upgrades.func_74764_b("Light"))
		{
			arrow.setLight();
		}
		if (upgrades.func_74764_b("Bane"))
		{
			arrow.setBane();
		}
		// Luck and Bleed pass their levels, and a missing key reads as 0; the other upgrades are
		// only present or absent.
		arrow.setLuck(upgrades.func_74762_e("Luck"));
		arrow.setBleed(upgrades.func_74762_e("Bleed"));
		if (upgrades.func_74764_b("Speed"))
		{
			arrow.setSwift();
		}
		DartUtils.damageTool(player, stack, 1);
		world.func_72956_a(player, "random.bow", 1.0F, 1.0F / (ProxyCommon.rand.nextFloat() * 0.4F + 1.2F) + power * 0.5F);
		if (creative)
		{
			// Creative shots get field_70251_a 2 and cost no arrow; others remove one force arrow.
			arrow.field_70251_a = 2;
		}
		else
		{
			player.field_71071_by.func_70435_d(DartItem.forceArrow.field_77779_bT);
		}
		// The arrow is spawned on the server only, while the sound and arrow use still run on both
		// sides.
		if (!world.field_72995_K)
		{
			world.func_72838_d(arrow);
		}
	}

	@Override
	public int[] validUpgrades()
	{
		ForceUpgradeManager fum = DartAPI.fum;
		return new int[] { fum.ENDER.getID(), fum.HEAT.getID(), fum.FROST.getID(), fum.LIGHT.getID(), fum.BANE.getID(),
				fum.LUCK.getID(), fum.BLEED.getID(), fum.MINING.getID() };
	}
}
