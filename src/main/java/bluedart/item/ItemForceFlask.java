/*
 * Forces a living creature into an entity bottle. Interacting on the server calls bottle, which
 * saves the creature's NBT and name and then removes it; the flask is used up and the bottle is
 * dropped where the creature was.
 */
package bluedart.item;

import bluedart.api.DartAPI;
import bluedart.proxy.Proxies;
import bluedart.utils.DartUtils;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/**
 * Used on a creature, takes it into an entity bottle dropped where it stood.
 */
public class ItemForceFlask extends DartItem
{
	public ItemForceFlask(int id)
	{
		super(id);
		// Stacks to 16.
		this.func_77625_d(16);
		this.setUnlocalizedName("forceFlask");
	}

	@Override
	public boolean func_77646_a(ItemStack stack, EntityLiving entity)
	{
		// Only the server bottles creatures; the client returns false and changes nothing.
		if (!Proxies.common.isSimulating(entity.field_70170_p))
		{
			return false;
		}
		ItemStack bottle = bottle(entity);
		if (bottle == null)
		{
			return false;
		}
		// One flask is used only after a bottle was made.
		stack.field_77994_a--;
		// The bottle is dropped 0.5 above the creature's feet.
		entity.func_70099_a(bottle, 0.5F);
		return true;
	}

	/**
	 * Removes the creature from its world and returns an entity bottle holding its NBT and
	 * "dartName"; null, leaving it in place, for a player or a blacklisted creature.
	 */
	public static ItemStack bottle(EntityLiving entity)
	{
		NBTTagCompound comp = new NBTTagCompound();
		// All checks run before the creature is touched; a dead creature, or one whose data cannot
		// be saved, is left alone, and the partly filled compound is discarded.
		if (entity instanceof EntityPlayer || DartAPI.entityBlacklist.contains(entity.getClass()) || !entity.func_70089_S() || !entity.func_70039_c(comp))
		{
			return null;
		}
		// The creature's name is stored beside its NBT as "dartName".
		comp.func_74778_a("dartName", entity.func_70023_ak());
		ItemStack bottle = new ItemStack(DartItem.entityBottle);
		bottle.func_77982_d(comp);
		entity.field_70170_p.func_72956_a(entity, "bluedart.magic", 1.0F, DartUtils.randomPitch());
		// The creature is removed only after its data and the bottle are ready.
		entity.func_70106_y();
		return bottle;
	}
}
