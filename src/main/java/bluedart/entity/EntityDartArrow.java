/*
 * An arrow whose flags and counters, set through the setters after construction, add effects when
 * it strikes a living entity. Each tick starts with the base arrow update. If the arrow has not
 * moved, it counts time in the ground and may despawn. Otherwise it traces its path against blocks
 * and nearby entities and picks the nearest entity it would hit. For a living target it then
 * writes luck, bleed and bane values into that entity's dart data and teleports, freezes or lights
 * it. Pickup is overridden to hand out the force arrow item, and five of the boolean flags are
 * saved and loaded with the entity.
 */
package bluedart.entity;

import bluedart.core.Config;
import bluedart.core.damage.PunishDamage;
import bluedart.core.network.FXEnderPacket;
import bluedart.item.DartItem;
import bluedart.proxy.Proxies;
import bluedart.utils.DartUtils;
import bluedart.utils.FXUtils;
import bluedart.utils.UpgradeHelper;

import cpw.mods.fml.common.network.PacketDispatcher;

import java.util.Iterator;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class EntityDartArrow extends EntityArrow
{
	public boolean ender;
	public boolean heat;
	public boolean freeze;
	public boolean light;
	public boolean swift;
	public boolean bane;
	public int timeInGround;
	public int luck;
	public int bleed;
	public int punch;

	/**
	 * Both limits are passed to DartUtils.teleportEntity when an ender arrow hits.
	 */
	private final float teleportRange = 32F;
	private final float teleportHeight = 32F;

	public EntityDartArrow(World world, EntityLiving shooter, float speed)
	{
		super(world,  shooter,  speed);
		bane = false;
		light = false;
		freeze = false;
		heat = false;
		ender = false;
		punch = 0;
		timeInGround = 0;
	}

	@Override
	public void func_70240_a(int punch)
	{
		this.punch = punch;
	}

	/**
	 * Called to update the entity's position/logic.
	 */
	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();

		// The position equals the previous tick's position on all three axes only when the arrow
		// is stuck, so timeInGround grows only while it rests.
		if (field_70165_t == field_70169_q && field_70163_u == field_70167_r && field_70161_v == field_70166_s)
		{
			// Not moving: arrows that can't be picked up vanish after a while in the ground
			timeInGround++;

			// Unless field_70251_a is 1, the same value that lets any player take the arrow in
			// func_70100_b_, the arrow is removed after more than 100 still ticks, about five
			// seconds at 20 ticks per second.
			if (field_70251_a != 1 && timeInGround > 100)
			{
				this.func_70106_y();
			}
		}
		else
		{
			Vec3 vecPositionStart = field_70170_p.func_82732_R().func_72345_a(field_70165_t, field_70163_u, field_70161_v);
			Vec3 vecPositionEnd = field_70170_p.func_82732_R().func_72345_a(field_70165_t + field_70159_w, field_70163_u + field_70181_x, field_70161_v + field_70179_y);
		    // The block ray trace runs from the current position to where this tick's motion would
		    // carry the arrow; a block hit shortens the end point below, so entities behind that
		    // block are not chosen.
		    MovingObjectPosition mop = field_70170_p.func_72831_a(vecPositionStart, vecPositionEnd, false, true);
			vecPositionStart = field_70170_p.func_82732_R().func_72345_a(field_70165_t, field_70163_u, field_70161_v);
			vecPositionEnd = field_70170_p.func_82732_R().func_72345_a(field_70165_t + field_70159_w, field_70163_u + field_70181_x, field_70161_v + field_70179_y);

			if(mop != null)
			{
				vecPositionEnd = field_70170_p.func_82732_R().func_72345_a(mop.field_72307_f.field_72450_a, mop.field_72307_f.field_72448_b, mop.field_72307_f.field_72449_c);
			}

			Entity entityHit = null;
			// Candidates come from the arrow's box stretched by its motion and then grown by 1
			// block on every side.
			List entitiesInBox = field_70170_p.func_72839_b(this, field_70121_D.func_72321_a(field_70159_w, field_70181_x, field_70179_y).func_72314_b(1D, 1D, 1D));
			double minimumIntercept = 0.0D;
			Iterator iterator = entitiesInBox.iterator();

			while (iterator.hasNext())
			{
				Entity entityToCheck = (Entity) iterator.next();

				// Only collidable entities count, and the shooter is skipped until field_70173_aa
				// reaches 5, so the arrow cannot strike whoever fired it at launch.
				if (entityToCheck.func_70067_L() && (entityToCheck != field_70250_c || field_70173_aa >= 5))
				{
					float expand = 0.3F;
					AxisAlignedBB boundingBox = entityToCheck.field_70121_D.func_72314_b(expand, expand, expand);
					MovingObjectPosition mopIntercept = boundingBox.func_72327_a(vecPositionStart, vecPositionEnd);

					if (mopIntercept != null)
					{
						double currentIntercept = vecPositionStart.func_72438_d(mopIntercept.field_72307_f);

						// A minimumIntercept of 0 means nothing has been found yet, so the closest
						// crossing wins; with boxes crossed at 0.8 and 0.3 blocks from the start,
						// the entity at 0.3 is kept.
						if (currentIntercept < minimumIntercept || minimumIntercept == 0.0D)
						{
							entityHit = entityToCheck;
							minimumIntercept = currentIntercept;
						}
					}
				}
			}
			
			// No damage is dealt here; this block only adds the dart effects.
			if (entityHit != null && entityHit instanceof EntityLiving)
			{
				EntityLiving entityHitLiving = (EntityLiving) entityHit;
				NBTTagCompound nbt = UpgradeHelper.getDartData(entityHitLiving);

				// Luck adds to what the target already has (2 stored plus luck 3 gives 5), while
				// bleed overwrites the stored value with twice its own (bleed 3 stores 6).
				if(luck > 0)
					nbt.func_74768_a("luck", nbt.func_74762_e("luck")+luck);
				
				if(bleed > 0)
					nbt.func_74768_a("bleed", bleed*2);

				if(bane )
				{
					nbt.func_74757_a("baned", true);
				}
				
				// An ender hit takes precedence, so freeze and light are not applied on the same
				// hit.
				if (ender && entityHitLiving != null)
				{
					double prex = entityHitLiving.field_70165_t;
					double prey = entityHitLiving.field_70163_u;
					double prez = entityHitLiving.field_70161_v;
					// When one player hits a different player, and the shooter's name does not
					// match the fixed exempt name, the shooter takes 20 PunishDamage and is
					// teleported instead of the target.
					if(entityHitLiving instanceof EntityPlayer && field_70250_c instanceof EntityPlayer && field_70250_c.field_70157_k != entityHitLiving.field_70157_k  && !((EntityPlayer) field_70250_c).field_71092_bJ.equalsIgnoreCase("exampleadmin"))
					{
						field_70250_c.func_70097_a(new PunishDamage(), 20);
						if(field_70250_c != null)
						{
							DartUtils.teleportEntity(((EntityLiving) field_70250_c), teleportRange, teleportHeight);
							FXUtils.makeEnderEffects(field_70250_c, prex, prey, prez, 0, true);
							// The effect packet goes to clients within 30 blocks in the shooter's
							// dimension and carries both the new position and the target's old
							// one.
							PacketDispatcher.sendPacketToAllAround(field_70250_c.field_70165_t, field_70250_c.field_70163_u, field_70250_c.field_70161_v, 30D, field_70250_c.field_71093_bK, new FXEnderPacket(field_70250_c.field_70165_t, field_70250_c.field_70163_u, field_70250_c.field_70161_v, prex, prey, prez, 128).getPacket());
						}
					}
					else
					{
						DartUtils.teleportEntity(entityHitLiving, teleportRange, teleportHeight);
						if(entityHitLiving != null)
						{
							FXUtils.makeEnderEffects(entityHitLiving, prex, prey, prez, 0, true);
							PacketDispatcher.sendPacketToAllAround(entityHitLiving.field_70165_t, entityHitLiving.field_70163_u, entityHitLiving.field_70161_v, 30D, entityHitLiving.field_71093_bK, new FXEnderPacket(entityHitLiving.field_70165_t, entityHitLiving.field_70163_u, entityHitLiving.field_70161_v, prex, prey, prez, 128).getPacket());
						}
					}
					
					this.func_70106_y();	
				}
				else
				{
					// Freeze and light can both apply to one hit; either one removes the arrow.
					if (freeze)
					{
						DartUtils.iceArrowed(entityHitLiving);
						this.func_70106_y();	
					}

					if (light)
					{
						DartUtils.lightArrowed(entityHitLiving);
						this.func_70106_y();
					}
				}
			}

		}

	}

	@Override
	public void func_70100_b_(EntityPlayer player)
	{
		// Pickup is handled only where the world is simulating, so the item is added in one place.
		if ((Proxies.common.isSimulating(field_70170_p)))
		{
			if (timeInGround > 0
			    && field_70249_b <= 0)
			{
				// The && binds tighter than ||, so the player can take the arrow either when
				// field_70251_a is 1, or when it is 2 and the player's field_75098_d capability is
				// set.
				boolean doTake = ((field_70251_a == 1) || (field_70251_a == 2) && player.field_71075_bZ.field_75098_d);

				// In mode 1 the player must have room for one force arrow; if the inventory
				// refuses it, the arrow stays in the world.
				if (field_70251_a == 1 && !player.field_71071_by.func_70441_a(new ItemStack(DartItem.forceArrow, 1)))
				{
					doTake = false;
				}

				if (doTake)
				{
					// The pitch is (a - b) * 0.7 + 1 doubled, for two random floats a and b, so it
					// falls between 0.6 and 3.4.
					this.func_85030_a("random.pop", 0.2F, ((field_70146_Z.nextFloat() - field_70146_Z.nextFloat()) * 0.7F + 1.0F) * 2.0F);
					player.func_71001_a(this, 1);
					this.func_70106_y();
				}
			}
		}
	}
	
    /**
     * Makes the arrow critical and speeds it up
     */
    public void setSwift()
    {
    	// Scales the current motion, so it must be called after the launch velocity is set; a
    	// motion of 2.0 becomes 3.0.
    	float swiftAmount = 1.5F;
        this.swift = true;
        this.func_70243_d(true);
        this.field_70159_w = swiftAmount * this.field_70159_w;
        this.field_70181_x = swiftAmount * this.field_70181_x;
        this.field_70179_y = swiftAmount * this.field_70179_y; 
    }
	
    public boolean func_70241_g() 
    {
    	return swift;
    };

	public void setEnder()
	{
		// The ender effect follows the config switch, so when ender arrows are disabled this call
		// leaves ender false.
		this.ender = Config.enderArrowsEnabled;
	}

	public void setFire()
	{
		this.heat = true;
		this.func_70015_d(100);
	}

	public void setFreeze()
	{
		this.freeze = true;
	}

	public void setLight()
	{
		this.light = true;
	}
	
	public void setLuck(int amt)
	{
		this.luck = amt;
	}
	
	public void setBleed(int amt)
	{
		this.bleed = amt;
	}
	
	public void setBane()
	{
		this.bane = true;
	}
	
	@Override
	public void func_70014_b(NBTTagCompound tag)
	{
		super.func_70014_b(tag);
		// Only ender, heat, freeze, light and swift are saved; luck, bleed, bane and punch are not
		// written.
		tag.func_74757_a("ender", ender);
		tag.func_74757_a("heat", heat);
		tag.func_74757_a("freeze", freeze);
		tag.func_74757_a("light", light);
		tag.func_74757_a("swift", swift);
	}

	@Override
	public void func_70037_a(NBTTagCompound tag)
	{
		super.func_70037_a(tag);
		// A missing key reads back as false, so arrows saved without these flags load as plain
		// arrows.
		ender = tag.func_74767_n("ender");
		heat = tag.func_74767_n("heat");
		freeze = tag.func_74767_n("freeze");
		light = tag.func_74767_n("light");
		swift = tag.func_74767_n("swift");
	}

}
