/*
 * Forge event subscriber that applies the upgrades read through SocketHelper and the per-entity
 * NBT from UpgradeHelper.getDartData to living entities and players. On each update it ticks bleed
 * damage on the simulating side and keeps baned creepers neutralized. For the client's own player
 * it also drives speed, wing flight and the flight meter, reporting to the server through
 * DartPacket and FXPacket. The other handlers widen bare-handed harvesting and break speed, add
 * Force, Heat, Bleed, Bane and Luck effects plus knockback to player attacks, scale incoming
 * damage by Sturdy, and cancel teleports of baned endermen.
 */
package bluedart.handlers;

import bluedart.client.ticker.WingMeter;
import bluedart.core.Config;
import bluedart.core.damage.BleedDamage;
import bluedart.core.damage.ForceDamage;
import bluedart.core.damage.PunishDamage;
import bluedart.core.network.DartPacket;
import bluedart.core.network.FXPacket;
import bluedart.core.reflect.CreeperReflector;
import bluedart.entity.EntityEnderTot;
import bluedart.proxy.Proxies;
import bluedart.proxy.ProxyCommon;
import bluedart.utils.DartUtils;
import bluedart.utils.SocketHelper;
import bluedart.utils.UpgradeHelper;

import cpw.mods.fml.common.network.PacketDispatcher;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.monster.EntityEnderman;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraftforge.event.ForgeSubscribe;
import net.minecraftforge.event.entity.living.EnderTeleportEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class PlayerEventHandler
{
	/**
	 * Counts client updates between flight particle packets; it resets to 0 after each
	 * FXPacket(25), so at most one is sent every 6 updates while field_75100_b holds.
	 */
	private int particleTime;
	/**
	 * Updates left before the flight meter may refill; it is set to MAX_PENALTY (150) when flight
	 * runs out and counts down by one per update, and the starting value of -1000 means there is
	 * no wait before the first refill.
	 */
	public int penalty = -1000;

	public static final int MAX_PENALTY = 150;
	public static final int FLIGHT_LOSS = 10;

	/**
	 * Updates between two bleed hits: after each hit lastBleed is set to this value and then
	 * counted down by one per update.
	 */
	public static final int bleedTimeout = 10;

	public static final String[] BADNICKS =
	{ "Example_Player" };

	@ForgeSubscribe
	public void livingUpdate(LivingEvent.LivingUpdateEvent e)
	{
		EntityLiving entity = e.entityLiving;
		NBTTagCompound dartTag = UpgradeHelper.getDartData(entity);

		if (Proxies.common.isSimulating(entity.field_70170_p))
		{
			// lastBleed counts down on every update even when bleed is 0, so a fresh bleed stack
			// hits at once if the last hit was more than 10 updates ago.
			if (dartTag.func_74762_e("lastBleed") > 0)
			{
				dartTag.func_74768_a("lastBleed", dartTag.func_74762_e("lastBleed") - 1);
			}
			if (dartTag.func_74762_e("bleed") > 0 && dartTag.func_74762_e("lastBleed") <= 0)
			{
				dartTag.func_74768_a("lastBleed", bleedTimeout);
				int damage = 1;
				// An odd remaining bleed count adds a second point of damage when func_70027_ad
				// holds and func_70045_F does not; e.g. bleed 5 deals 2 and bleed 4 deals 1, with
				// the count checked before it is decremented.
				if (entity.func_70027_ad() && !entity.func_70045_F() && (dartTag.func_74762_e("bleed") % 2) == 1)
				{
					damage++;
				}
				entity.func_70097_a(BleedDamage.instance, damage);
				dartTag.func_74768_a("bleed", dartTag.func_74762_e("bleed") - 1);
			}
		}

		// This runs on both sides on every update, so a baned creeper is neutralized again each
		// time rather than once.
		if (entity instanceof EntityCreeper && dartTag.func_74767_n("baned"))
		{
			EntityCreeper creeper = (EntityCreeper) entity;
			CreeperReflector.neutralizeCreeper(creeper);
		}

		if (entity instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer) entity;
			if (dartTag.func_74762_e("lastTransmute") > 0)
			{
				dartTag.func_74768_a("lastTransmute", dartTag.func_74762_e("lastTransmute") - 1);
			}

			// Flight and speed run only for the client's own player, because they read local key
			// state. The server learns of changes only through the packets sent below.
			if (!Proxies.common.isSimulating(player.field_70170_p) && player == Proxies.common.getClientInstance().field_71439_g)
			{
				int speed;

				// Only index 0 of the Speed amounts is used; e.g. speed 2 gives field_70747_aH
				// 0.065 and field_70746_aG 0.19, and speed 0 leaves both untouched.
				speed = SocketHelper.getUpgradeAmount(player, "Speed")[0];

				if (speed > 0)
				{
					player.field_70747_aH = .025F + .02F * speed;
					player.field_70746_aG = .15F + .02F * speed;
				}
				ItemStack stack = player.func_71045_bC();
				int flight = dartTag.func_74762_e("flight");
				boolean canFly = SocketHelper.canPlayerFly(player);

				// Starting flight needs shift, space and button 1 held together, an empty hand,
				// Config.wingEnabled and at least 100 stored flight. The old field_75101_c is
				// saved as wasFlying before both flags are forced true.
				if (canFly && !dartTag.func_74767_n("isFlying") && flight >= 100 && Proxies.common.isShiftDown() && Proxies.common.isSpaceDown() && Proxies.common.isButtonDown(1) && stack == null && Config.wingEnabled)
				{
					DartUtils.performFlight(stack, player.field_70170_p, player);
					dartTag.func_74757_a("isFlying", true);
					dartTag.func_74757_a("wasFlying", player.field_71075_bZ.field_75101_c);
					player.field_71075_bZ.field_75100_b = true;
					player.field_71075_bZ.field_75101_c = true;
					PacketDispatcher.sendPacketToServer(new DartPacket(22).getPacket());
				}
				// Gliding happens while space is held in the air and out of water; any fall
				// distance in field_70143_R is zeroed locally and the server is told through
				// DartPacket(10).
				if (canFly && !player.field_71075_bZ.field_75098_d && !player.field_71075_bZ.field_75100_b && !Proxies.common.isSimulating(player.field_70170_p) && !player.field_70122_E && !player.func_70090_H() && Proxies.common.isSpaceDown() && flight > 0)
				{
					if (player.field_70143_R > 0.0F)
					{
						player.field_70143_R = 0.0F;
						PacketDispatcher.sendPacketToServer(new DartPacket(10).getPacket());
					}

					// Descent is eased: below -0.25 the vertical speed gains 0.125 per update
					// (-0.6 becomes -0.475), and a slower descent between -0.25 and 0 is set to
					// exactly -0.25.
					if (player.field_70181_x < -0.25D)
					{
						player.field_70181_x += .125D;
					}
					if (player.field_70181_x < 0.0D && player.field_70181_x > -0.25D)
					{
						player.field_70181_x = -0.25D;
					}

					// Each gliding update costs FLIGHT_LOSS (10) from the local copy; reaching 0
					// clamps it, starts the penalty and sends FXPacket(24) at the player's
					// position.
					flight -= FLIGHT_LOSS;
					if (flight <= 0)
					{
						flight = 0;
						penalty = MAX_PENALTY;
						PacketDispatcher.sendPacketToServer(new FXPacket(24, player.field_70165_t, player.field_70163_u, player.field_70161_v).getPacket());
					}
				}
				// Refill waits until penalty has run out, then adds 40 per update only on ground
				// or in water, capped at WingMeter.maxFlight. The write-back is skipped while
				// field_75100_b is true.
				if (flight < WingMeter.maxFlight)
				{
					if (penalty > 0)
					{
						penalty--;
					} else if (player.field_70122_E || player.func_70090_H())
					{
						flight += 4 * FLIGHT_LOSS;
					}
					if (flight > WingMeter.maxFlight)
					{
						flight = WingMeter.maxFlight;
					}
					if (!player.field_71075_bZ.field_75100_b)
					{
						player.getEntityData().func_74775_l("DartCraft").func_74768_a("flight", flight);
					}
				}
				// Active flight drains FLIGHT_LOSS per update from the stored value. It is turned off
				// when flight reaches 0 or canFly is lost, and running out also sets the penalty.
				if (dartTag.func_74767_n("isFlying") && !player.field_71075_bZ.field_75098_d)
				{
					dartTag.func_74768_a("flight", dartTag.func_74762_e("flight") - FLIGHT_LOSS);
					if (dartTag.func_74762_e("flight") <= 0 || !canFly)
					{
						if (dartTag.func_74762_e("flight") <= 0)
						{
							penalty = MAX_PENALTY;
						}

						DartUtils.disableFlight(player, dartTag);
					}
					if (dartTag.func_74762_e("flight") <= 0)
					{
						PacketDispatcher.sendPacketToServer(new FXPacket(24, player.field_70165_t, player.field_70163_u, player.field_70161_v).getPacket());
					}
					if (dartTag.func_74767_n("isFlying") && !player.field_71075_bZ.field_75098_d && !player.field_71075_bZ.field_75100_b)
					{
						DartUtils.disableFlight(player, dartTag);
					}
				}
				// particleTime grows on every client update but resets only after a particle
				// packet, so it keeps counting while the player is not flying.
				particleTime++;
				if (player.field_71075_bZ.field_75100_b && particleTime >= 6)
				{
					PacketDispatcher.sendPacketToServer(new FXPacket(25, player.field_70165_t, player.field_70163_u, player.field_70161_v).getPacket());
					particleTime = 0;
				}
			}
		}
	}

	@ForgeSubscribe
	public void breakBlock(PlayerEvent.HarvestCheck check)
	{
		if (check.entityPlayer == null)
		{
			return;
		}
		// Only index 2 of the Force amounts counts. At 3 or more, an empty hand turns a failed
		// harvest check into success, and about 1 in 40 such overrides (nextFloat above 0.975)
		// costs one point of force armor.
		int force = SocketHelper.getUpgradeAmount(check.entityPlayer, "Force")[2];

		if (check.entityPlayer.func_71045_bC() == null && force >= 3 && !check.success)
		{
			check.success = true;
			if (ProxyCommon.rand.nextFloat() > 0.975F)
			{
				DartUtils.damageForceArmor(check.entityPlayer, 1);
			}
		}
	}

	@ForgeSubscribe
	public void breakSpeed(PlayerEvent.BreakSpeed speed)
	{
		if (speed.entityPlayer == null)
		{
			return;
		}

		int[] force = SocketHelper.getUpgradeAmount(speed.entityPlayer, "Force");
		// Worked case: a Force index 2 of 2 gives 4, multiplied by 4 off the ground to 16. An
		// empty hand then multiplies newSpeed by 16, and a held item for which func_71062_b
		// accepts the block gets 16/6, about 2.67. At Force 0 neither branch applies.
		float modifier = 2.0f * force[2];

		if (!speed.entityPlayer.field_70122_E)
		{
			modifier *= 4.0f;
		}
		if (speed.entityPlayer.func_71045_bC() == null && modifier > 0)
		{
			speed.newSpeed *= modifier;
		}
		if (speed.entityPlayer.func_71045_bC() != null && modifier > 0 && speed.entityPlayer.func_71062_b(speed.block))
		{
			speed.newSpeed *= (1.0f / 6.0f) * modifier;
		}
	}

	@ForgeSubscribe
	public void attackEvent(LivingAttackEvent event)
	{
		// Force and Punish sources are skipped so that the hits this handler deals itself don't
		// re-enter it.
		if (event.source.func_76346_g() instanceof EntityPlayer && !(event.source instanceof ForceDamage) && !(event.source instanceof PunishDamage))
		{
			EntityPlayer player = (EntityPlayer) event.source.func_76346_g();
			EntityLiving victim = event.entityLiving;
			NBTTagCompound dartTag = UpgradeHelper.getDartData(event.entityLiving);
			if (Proxies.common.isSimulating(player.field_70170_p) && event.entityLiving instanceof EntityEnderTot)
			{
				// EntityEnderTot victims get the attacker's field_71092_bJ stored under "player",
				// only on the simulating side.
				dartTag.func_74778_a("player", player.field_71092_bJ);
			}
			NBTTagCompound attackComp = UpgradeHelper.getPlayerEquippedComp(player);

			if (victim != null)
			{
				// Bane marks the victim's tag as baned, which livingUpdate and handleTeleport read
				// later. A player victim also takes a zero-amount PunishDamage hit, which
				// PunishHandler still turns into at least one dropped stack.
				if (attackComp.func_74764_b("Bane"))
				{
					dartTag.func_74757_a("baned", true);
					if (victim instanceof EntityEnderTot)
					{
						EntityEnderTot tot = (EntityEnderTot) victim;
						tot.setBaned();
					}
					if (victim instanceof EntityPlayer)
					{
						victim.func_70097_a(PunishDamage.instance, 0);
					}
				}
				if (attackComp.func_74764_b("Bleed"))
				{
					// Each Bleed level adds two bleed hits; e.g. Bleed 3 adds 6, about 60 updates
					// of bleeding at one hit per 10.
					dartTag.func_74768_a("bleed", dartTag.func_74762_e("bleed") + attackComp.func_74762_e("Bleed") * 2);
				}
			}

			int[] force = SocketHelper.getUpgradeAmount(player, "Force");
			int heat = SocketHelper.getUpgradeAmount(player, "Heat")[0];
			int damage = SocketHelper.getUpgradeAmount(player, "Damage")[0];
			int luck = SocketHelper.getUpgradeAmount(player, "Luck")[0];

			// Example: a Force index 2 of 2 and Damage 1 give 3.5, so the extra ForceDamage hit is
			// (int)(2 × 3.5) = 7 and the knockback mod below is 0.5 + 0.125 = 0.625.
			float modifier = 1.5f * force[2] + 0.5f * damage;

			// Bane, Bleed and the EnderTot tag above apply to any player hit; everything below
			// needs an empty hand and a nonzero amount.
			if (player.func_71045_bC() != null || event.ammount == 0)
			{
				return;
			}

			// Debug punch: with field_75098_d set and Config.debugPunch on, a non-player victim
			// takes Config.punchDamage as PunishDamage and is thrown along the attacker's facing
			// with a fixed mod of 2.
			if (player.field_71075_bZ.field_75098_d && Proxies.common.isSimulating(player.field_70170_p) && victim.field_70737_aN <= 0 && victim.func_70089_S() && Config.debugPunch && !(victim instanceof EntityPlayer))
			{
				victim.field_70170_p.func_72956_a(victim, "bluedart.punch", 1.0F, DartUtils.randomPitch());
				event.entityLiving.func_70097_a(new PunishDamage(), Config.punchDamage);
				float mod = 2.0f;
				double launchY;
				// The launch direction is built from the attacker's field_70177_z and
				// field_70125_A, converted from degrees to radians.
				victim.field_70159_w = (-MathHelper.func_76126_a(player.field_70177_z / 180.0F * (float) Math.PI) * MathHelper.func_76134_b(player.field_70125_A / 180.0F * (float) Math.PI)) * mod;
				victim.field_70179_y = (MathHelper.func_76134_b(player.field_70177_z / 180.0F * (float) Math.PI) * MathHelper.func_76134_b(player.field_70125_A / 180.0F * (float) Math.PI)) * mod;
				launchY = (-MathHelper.func_76126_a(player.field_70125_A / 180.0F * (float) Math.PI)) * 2F * mod + 0.33F + 0.25D;
				// Small vertical launches are replaced by 1.5; e.g. a level pitch gives 0 × 4 +
				// 0.58 = 0.58, which falls inside (0, 1), so the victim gets 1.5.
				if ((launchY > 0D && launchY < 1D) || (launchY < 0D && launchY > -2D))
				{
					victim.field_70181_x = 1.5D;
				} else
				{
					victim.field_70181_x = launchY;
				}
			} else if (Proxies.common.isSimulating(player.field_70170_p) && (victim.field_70172_ad <= 0 || victim.field_70737_aN <= 0) && victim.func_70089_S() && modifier > 0)
			{
				if (player.func_71045_bC() == null)
				{
					victim.field_70170_p.func_72956_a(victim, "bluedart.punch", 1.0F, DartUtils.randomPitch());
				}

				// Luck, Heat and the extra ForceDamage hit skip player victims, while the
				// knockback and armor wear below apply to all victims. Heat deals that many points
				// of DamageSource.field_76372_a and passes the same value to func_70015_d.
				if (!(victim instanceof EntityPlayer))
				{
					if (luck > 0)
					{
						dartTag.func_74768_a("luck", dartTag.func_74762_e("luck") + luck);
					}
					if (heat > 0)
					{
						event.entityLiving.func_70097_a(DamageSource.field_76372_a, heat);
						event.entityLiving.func_70015_d(heat);
					}
					event.entityLiving.func_70097_a(new ForceDamage(player), (int) (2.0F * modifier));

				}
				float mod = 0.25f * force[2] + 0.125f * damage;
				if (victim instanceof EntityPlayer)
				{
					EntityPlayer victimPlayer = (EntityPlayer) victim;

					// A victim whose name is listed in BADNICKS gets four times the knockback.
					for (String name : BADNICKS)
					{
						if (victimPlayer.field_71092_bJ.equals(name))
						{
							mod *= 4;
						}
					}
				}
				victim.field_70159_w = (-MathHelper.func_76126_a(player.field_70177_z / 180.0F * (float) Math.PI) * MathHelper.func_76134_b(player.field_70125_A / 180.0F * (float) Math.PI)) * mod;
				victim.field_70179_y = (MathHelper.func_76134_b(player.field_70177_z / 180.0F * (float) Math.PI) * MathHelper.func_76134_b(player.field_70125_A / 180.0F * (float) Math.PI)) * mod;
				victim.field_70181_x = (-MathHelper.func_76126_a(player.field_70125_A / 180.0F * (float) Math.PI)) * 2F * mod + 0.33F + 0.25D;
				// Every punch in this branch costs one point of force armor.
				DartUtils.damageForceArmor(player, 1);
			}
		}
	}

	@ForgeSubscribe
	public void hurtEvent(LivingHurtEvent event)
	{
		if (event.entityLiving instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer) event.entityLiving;
			int[] resist = SocketHelper.getUpgradeAmount(player, "Sturdy");

			// Sturdy does nothing unless index 2 is nonzero; index 0 only adds to it.
			if (resist[2] == 0)
			{
				return;
			}

			// Worked case: an index 2 of 2 and an index 0 of 1 give 0.17 + 0.125 = 0.295, so 10
			// damage becomes floor(7.05) = 7.
			float resistance = resist[2] * 0.085f;
			resistance += resist[0] * (1 / 8f);

			int prevAmt = event.ammount;
			event.ammount = (int) Math.floor(event.ammount * (1 - resistance));

			// Armor wears only when the reduction cancels a whole nonzero hit.
			if (prevAmt != 0 && event.ammount == 0)
			{
				DartUtils.damageForceArmor(player, 1);
			}
		}
	}

	@ForgeSubscribe
	public void handleTeleport(EnderTeleportEvent event)
	{
		if (event.entityLiving != null)
		{
			if(event.entityLiving instanceof EntityEnderman)
			{
				NBTTagCompound dartTag = UpgradeHelper.getDartData(event.entityLiving);
				// Every teleport of a baned enderman is canceled.
				if(dartTag.func_74767_n("baned"))
				{
					event.setCanceled(true);
				}
			}
		}

	}
}
