// Stand-in for Minecraft 1.5.2's EntityLiving (host): health, equipment, Forge living events, death and drops.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.Random;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.pathfinding.PathNavigate;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class EntityLiving extends Entity
{
	private int health;
	private final ItemStack[] equipment = new ItemStack[5];
	private final PathNavigate navigator;
	public int field_70737_aN, field_70725_aQ;
	public float field_70726_aT, field_70697_bw = 0.7F, field_70701_bs, field_70702_br, field_70746_aG = 0.1F, field_70747_aH = 0.02F;
	public boolean field_70703_bu;
	protected String field_70750_az = "/mob/char.png";

	public EntityLiving(World world)
	{
		super(world);
		this.health = this.func_70667_aM();
		this.navigator = new PathNavigate(this, world);
	}

	/**
	 * This is fixed at 20 here; in Minecraft this method is abstract and each mob supplies its own
	 * maximum.
	 */
	public int func_70667_aM()
	{
		return 20;
	}

	public int func_70630_aN()
	{
		return this.health;
	}

	public void func_70606_j(int health)
	{
		this.health = Math.min(health, this.func_70667_aM());
	}

	public boolean func_70089_S()
	{
		return !this.field_70128_L && this.health > 0;
	}

	public boolean func_70067_L()
	{
		return !this.field_70128_L;
	}

	public Random func_70681_au()
	{
		return this.field_70146_Z;
	}

	public PathNavigate func_70661_as()
	{
		return this.navigator;
	}

	public float func_70689_ay()
	{
		return this.field_70697_bw;
	}

	public ItemStack func_71124_b(int slot)
	{
		return this.equipment[slot];
	}

	public void func_70062_b(int slot, ItemStack stack)
	{
		this.equipment[slot] = stack;
	}

	public Vec3 func_70676_i(float partialTick)
	{
		float yaw = this.field_70177_z * (float)Math.PI / 180.0F;
		float pitch = this.field_70125_A * (float)Math.PI / 180.0F;
		float cosPitch = MathHelper.func_76134_b(pitch);
		return this.field_70170_p.func_82732_R().func_72345_a(-MathHelper.func_76126_a(yaw) * cosPitch, -MathHelper.func_76126_a(pitch), MathHelper.func_76134_b(yaw) * cosPitch);
	}

	public boolean func_70685_l(Entity other)
	{
		Vec3 from = this.field_70170_p.func_82732_R().func_72345_a(this.field_70165_t, this.field_70163_u + this.func_70047_e(), this.field_70161_v);
		Vec3 to = this.field_70170_p.func_82732_R().func_72345_a(other.field_70165_t, other.field_70163_u + other.func_70047_e(), other.field_70161_v);
		return this.field_70170_p.func_72831_a(from, to, false, true) == null;
	}

	public void func_70634_a(double x, double y, double z)
	{
		this.func_70080_a(x, y, z, this.field_70177_z, this.field_70125_A);
	}

	/**
	 * maxYaw and maxPitch are ignored and the entity faces the target at once; Minecraft turns by
	 * at most those steps per call.
	 */
	public void func_70625_a(Entity target, float maxYaw, float maxPitch)
	{
		double dx = target.field_70165_t - this.field_70165_t;
		double dz = target.field_70161_v - this.field_70161_v;
		double dy = target.field_70163_u + target.func_70047_e() - (this.field_70163_u + this.func_70047_e());
		double flat = Math.sqrt(dx * dx + dz * dz);
		this.field_70177_z = (float)(Math.atan2(dz, dx) * 180.0D / Math.PI) - 90.0F;
		this.field_70125_A = (float)(-(Math.atan2(dy, flat) * 180.0D / Math.PI));
	}

	/**
	 * No armor, potion or hurt-resistance reduction applies here, and the 20-tick window set below
	 * is never checked, so every hit lands in full; Minecraft ignores hits inside that window that
	 * do not beat the last damage.
	 */
	public boolean func_70097_a(DamageSource source, int amount)
	{
		if (this.func_85032_ar() || this.field_70170_p.field_72995_K || this.health <= 0)
		{
			return false;
		}
		if (MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source, amount)))
		{
			return false;
		}
		LivingHurtEvent hurt = new LivingHurtEvent(this, source, amount);
		if (MinecraftForge.EVENT_BUS.post(hurt))
		{
			return false;
		}
		this.field_70737_aN = 10;
		this.field_70172_ad = 20;
		if (hurt.ammount > 0)
		{
			this.health -= hurt.ammount;
		}
		if (this.health <= 0)
		{
			this.func_70645_a(source);
		}
		return true;
	}

	public void func_70645_a(DamageSource source)
	{
		if (MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source)) || this.field_70170_p.field_72995_K)
		{
			return;
		}
		boolean recentlyHit = source.func_76346_g() instanceof EntityPlayer;
		this.captureDrops = true;
		this.capturedDrops.clear();
		this.func_70628_a(recentlyHit, 0);
		this.captureDrops = false;
		ArrayList<EntityItem> drops = new ArrayList<EntityItem>(this.capturedDrops);
		if (!MinecraftForge.EVENT_BUS.post(new LivingDropsEvent(this, source, drops, 0, recentlyHit, 0)))
		{
			for (EntityItem item : drops)
			{
				this.field_70170_p.func_72838_d(item);
			}
		}
	}

	protected int func_70633_aT()
	{
		return 0;
	}

	/**
	 * This drops one stack of 1 to 2+looting items and never none; Minecraft drops nextInt(3)
	 * items, plus up to looting more, each as its own stack.
	 */
	protected void func_70628_a(boolean recentlyHit, int looting)
	{
		int id = this.func_70633_aT();
		if (id > 0)
		{
			this.func_70025_b(id, 1 + this.field_70146_Z.nextInt(2 + looting));
		}
	}

	protected void func_70609_aI()
	{
		if (++this.field_70725_aQ == 20)
		{
			this.func_70106_y();
		}
	}

	public void func_70071_h_()
	{
		if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(this)))
		{
			return;
		}
		super.func_70071_h_();
		if (this.field_70737_aN > 0)
		{
			this.field_70737_aN--;
		}
		if (this.field_70172_ad > 0)
		{
			this.field_70172_ad--;
		}
		if (this.health <= 0)
		{
			this.func_70609_aI();
		}
		else
		{
			this.func_70636_d();
		}
	}

	public void func_70636_d()
	{
		this.func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);
	}

	public void func_70014_b(NBTTagCompound tag)
	{
		tag.func_74777_a("Health", (short)this.health);
		tag.func_74777_a("DeathTime", (short)this.field_70725_aQ);
	}

	public void func_70037_a(NBTTagCompound tag)
	{
		this.health = tag.func_74765_d("Health");
		this.field_70725_aQ = tag.func_74765_d("DeathTime");
	}
}
