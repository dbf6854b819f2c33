/*
 * On each server-side use the stack's upgrade compound is checked. With Ender and a bound "init"
 * location in the player's dimension, the player is teleported there. With Holding, the nearest
 * non-player EntityLiving inside an 8-block box is bottled through ItemForceFlask.bottle. If
 * either happened the stack takes one damage. Sneaking instead opens GUI 8 on the client, and
 * itemReturned hands out a new force shard stack.
 */
package bluedart.item.tool;

import bluedart.DartCraft;
import bluedart.api.DartAPI;
import bluedart.api.IBreakable;
import bluedart.api.IForceUpgradable;
import bluedart.core.network.FXEnderPacket;
import bluedart.item.DartItem;
import bluedart.item.ItemForceFlask;
import bluedart.proxy.Proxies;
import bluedart.utils.DartUtils;
import bluedart.utils.UpgradeHelper;

import cpw.mods.fml.common.network.PacketDispatcher;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

/**
 * Damageable, with a maximum damage of 32. Right-click spends one use on what its upgrades do:
 * Ender teleports to the place bound by packet 32 (in that dimension), Holding bottles the nearest
 * creature within 4 blocks as a flask does. Sneak-right-click opens GUI 8 on the client.
 */
public class ItemForceRod extends DartItem implements IBreakable, IForceUpgradable
{
	public ItemForceRod(int id)
	{
		super(id);
		this.func_77625_d(1);
		this.func_77656_e(32);
		this.setUnlocalizedName("forceRod");
	}

	@Override
	public int[] validUpgrades()
	{
		return new int[] { DartAPI.fum.ENDER.getID(), DartAPI.fum.HOLDING.getID() };
	}

	@Override
	public ItemStack itemReturned()
	{
		return new ItemStack(DartItem.forceShard);
	}

	@Override
	public String func_77628_j(ItemStack stack)
	{
		String name = stack.func_77942_o() ? stack.func_77978_p().func_74779_i("name") : "";
		// Without a tag the name is "", and an empty stored name also falls back, judged by
		// length.
		return name.length() > 0 ? name : super.func_77628_j(stack);
	}

	@Override
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
	{
		if (player.func_70093_af())
		{
			if (!Proxies.common.isSimulating(world))
			{
				player.openGui(DartCraft.instance, 8, world, (int) player.field_70165_t, (int) player.field_70163_u, (int) player.field_70161_v);
			}
			// Returns right away, so a sneaking use never spends a use on either side.
			return stack;
		}
		// Everything below moves the player or spawns items, so it runs on the server only.
		if (!Proxies.common.isSimulating(world))
		{
			return stack;
		}
		NBTTagCompound upgrades = UpgradeHelper.getUpgradeCompound(stack);
		NBTTagCompound comp = stack.func_77978_p();
		boolean used = false;
		// All three must hold: the Ender upgrade, an "init" flag, and a stored "dim" equal to the
		// player's dimension. A rod bound in another dimension does nothing here.
		if (upgrades.func_74764_b("Ender") && comp.func_74767_n("init") && comp.func_74762_e("dim") == player.field_71093_bK)
		{
			double x = comp.func_74769_h("x"), y = comp.func_74769_h("y"), z = comp.func_74769_h("z");
			// The effect packet goes to players within 64 blocks of the destination and carries
			// both ends of the jump.
			PacketDispatcher.sendPacketToAllAround(x, y, z, 64, player.field_71093_bK, new FXEnderPacket(x, y, z, player.field_70165_t, player.field_70163_u, player.field_70161_v, 128).getPacket());
			player.func_70634_a(x, y, z);
			player.field_70143_R = 0;
			world.func_72956_a(player, "mob.endermen.portal", 1.0F, DartUtils.randomPitch());
			used = true;
		}
		if (upgrades.func_74764_b("Holding"))
		{
			EntityLiving nearest = null;
			// The box reaches 4 blocks each way on every axis, so a creature at dx 4, dz 4, about
			// 5.7 away, still falls inside it.
			for (Object o : world.func_72872_a(EntityLiving.class, AxisAlignedBB.func_72330_a(player.field_70165_t - 4, player.field_70163_u - 4, player.field_70161_v - 4, player.field_70165_t + 4, player.field_70163_u + 4, player.field_70161_v + 4)))
			{
				EntityLiving entity = (EntityLiving) o;
				// Players are skipped, and the smallest func_70068_e to the player wins; on a tie
				// the first one found stays.
				if (!(entity instanceof EntityPlayer) && (nearest == null || entity.func_70068_e(player) < nearest.func_70068_e(player)))
				{
					nearest = entity;
				}
			}
			// When nothing is near, or bottle returns null, Holding counts as not used.
			ItemStack bottle = nearest == null ? null : ItemForceFlask.bottle(nearest);
			if (bottle != null)
			{
				// When func_70441_a refuses the bottle, it is passed to func_71019_a instead.
				if (!player.field_71071_by.func_70441_a(bottle))
				{
					player.func_71019_a(bottle, false);
				}
				used = true;
			}
		}
		if (used)
		{
			// Only one damage is taken, even when both upgrades acted in the same click.
			stack.func_77972_a(1, player);
		}
		return stack;
	}
}
