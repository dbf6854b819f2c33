/*
 * Reads the upgrade levels stored on item stacks, and the per-entity data compound in which the
 * rest of the code keeps its own state.
 */
package bluedart.utils;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class UpgradeHelper
{
	/**
	 * The stack's "upgrades" compound; a new empty compound, not attached to the stack, when
	 * there is no stack, no tag or no upgrades.
	 */
	public static NBTTagCompound getUpgradeCompound(ItemStack stack)
	{
		if (stack == null || !stack.func_77942_o() || !stack.func_77978_p().func_74764_b("upgrades"))
		{
			// Writes to this returned compound are not kept on the stack, so a caller that wants
			// to store levels must first create "upgrades" on the tag.
			return new NBTTagCompound();
		}
		return stack.func_77978_p().func_74775_l("upgrades");
	}

	/**
	 * The entity's "DartCraft" compound in its Forge entity data, created when missing.
	 */
	public static NBTTagCompound getDartData(Entity entity)
	{
		NBTTagCompound data = entity.getEntityData();
		if (!data.func_74764_b("DartCraft"))
		{
			// Adding it in place means later calls for the same entity return this same compound,
			// which holds values such as flight, bleed and luck.
			data.func_74766_a("DartCraft", new NBTTagCompound());
		}
		return data.func_74775_l("DartCraft");
	}

	/**
	 * The upgrades of the item the player holds.
	 */
	public static NBTTagCompound getPlayerEquippedComp(EntityPlayer player)
	{
		return getUpgradeCompound(player.func_71045_bC());
	}
}
