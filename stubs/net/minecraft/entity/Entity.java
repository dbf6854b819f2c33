// Stand-in for Minecraft 1.5.2's Entity (host): position, motion, rotation, box, fire, watcher, Forge data and NBT save.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class Entity
{
	private static int nextEntityId;
	public int field_70157_k = nextEntityId++;
	public World field_70170_p;
	public double field_70165_t, field_70163_u, field_70161_v;
	public double field_70169_q, field_70167_r, field_70166_s;
	public double field_70159_w, field_70181_x, field_70179_y;
	public float field_70177_z, field_70125_A, field_70126_B, field_70127_C;
	public final AxisAlignedBB field_70121_D = AxisAlignedBB.func_72330_a(0, 0, 0, 0, 0, 0);
	public float field_70130_N = 0.6F, field_70131_O = 1.8F, field_70129_M, field_70138_W;
	public float field_70143_R, field_70141_P, field_70140_Q;
	public boolean field_70128_L, field_70122_E, field_70145_X, field_71087_bX;
	public int field_70173_aa, field_71093_bK, field_82153_h, field_71088_bW, field_70172_ad;
	public Entity field_70154_o;
	protected Random field_70146_Z = new Random();
	protected DataWatcher field_70180_af = new DataWatcher();
	public boolean sneaking, sprinting, inWater, captureDrops;
	public ArrayList<EntityItem> capturedDrops = new ArrayList<EntityItem>();
	private int fire, air = 300;
	private NBTTagCompound customEntityData;

	public Entity(World world)
	{
		this.field_70170_p = world;
		if (world != null)
		{
			this.field_71093_bK = world.field_73011_w.field_76574_g;
		}
		// Unlike Minecraft, watcher ids 0 and 1 are not registered here, so subclasses may take
		// them, and the sneak, sprint and burning state and air sit in plain fields instead.
		this.func_70107_b(0.0D, 0.0D, 0.0D);
		this.func_70088_a();
	}

	protected void func_70088_a()
	{
	}

	public NBTTagCompound getEntityData()
	{
		if (this.customEntityData == null)
		{
			this.customEntityData = new NBTTagCompound();
		}
		return this.customEntityData;
	}

	public DataWatcher func_70096_w()
	{
		return this.field_70180_af;
	}

	public void func_70106_y()
	{
		this.field_70128_L = true;
	}

	public void func_70076_C()
	{
		this.func_70106_y();
	}

	public boolean func_70089_S()
	{
		return !this.field_70128_L;
	}

	public boolean func_85032_ar()
	{
		return false;
	}

	protected void func_70105_a(float width, float height)
	{
		this.field_70130_N = width;
		this.field_70131_O = height;
		this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
	}

	public void func_70107_b(double x, double y, double z)
	{
		this.field_70165_t = x;
		this.field_70163_u = y;
		this.field_70161_v = z;
		double w = this.field_70130_N / 2.0F;
		double minY = y - this.field_70129_M;
		this.field_70121_D.func_72324_b(x - w, minY, z - w, x + w, minY + this.field_70131_O, z + w);
	}

	public void func_70080_a(double x, double y, double z, float yaw, float pitch)
	{
		this.field_70169_q = x;
		this.field_70167_r = y;
		this.field_70166_s = z;
		this.field_70126_B = this.field_70177_z = yaw;
		this.field_70127_C = this.field_70125_A = pitch;
		this.func_70107_b(x, y, z);
	}

	public void func_70091_d(double dx, double dy, double dz)
	{
		// Moves straight through blocks, whereas Minecraft's version clips against the world and
		// updates onGround and fall distance.
		this.func_70107_b(this.field_70165_t + dx, this.field_70163_u + dy, this.field_70161_v + dz);
	}

	public void func_70071_h_()
	{
		this.field_70169_q = this.field_70165_t;
		this.field_70167_r = this.field_70163_u;
		this.field_70166_s = this.field_70161_v;
		this.field_70126_B = this.field_70177_z;
		this.field_70127_C = this.field_70125_A;
		this.field_70173_aa++;
		// Only fire ticks here, whereas Minecraft also handles water, lava, portals and falling
		// out of the world in this update.
		if (this.fire > 0)
		{
			if (this.fire % 20 == 0)
			{
				this.func_70081_e(1);
			}
			this.fire--;
		}
	}

	public boolean func_70097_a(DamageSource source, int amount)
	{
		return false;
	}

	protected void func_70081_e(int amount)
	{
		if (!this.func_70045_F())
		{
			this.func_70097_a(DamageSource.field_76372_a, amount);
		}
	}

	public void func_70066_B()
	{
		this.fire = 0;
	}

	public void func_70015_d(int seconds)
	{
		this.fire = Math.max(this.fire, seconds * 20);
	}

	public boolean func_70027_ad()
	{
		return this.fire > 0;
	}

	public boolean func_70045_F()
	{
		return false;
	}

	protected void func_70044_A()
	{
		if (!this.func_70045_F())
		{
			this.func_70081_e(4);
			this.func_70015_d(15);
		}
	}

	public int func_70086_ai()
	{
		return this.air;
	}

	public void func_70050_g(int air)
	{
		this.air = air;
	}

	public boolean func_70090_H()
	{
		// These read the settable inWater field, whereas Minecraft works them out from the blocks
		// around the entity.
		return this.inWater;
	}

	public boolean func_70072_I()
	{
		return this.inWater;
	}

	public boolean func_70026_G()
	{
		return this.inWater;
	}

	public boolean func_70058_J()
	{
		return this.field_70170_p != null && this.field_70170_p.func_72803_f(MathHelper.func_76128_c(this.field_70165_t), MathHelper.func_76128_c(this.field_70163_u), MathHelper.func_76128_c(this.field_70161_v)) == Material.field_76256_h;
	}

	protected boolean func_70048_i(double x, double y, double z)
	{
		return false;
	}

	public boolean func_70093_af()
	{
		return this.sneaking;
	}

	public boolean func_70051_ag()
	{
		return this.sprinting;
	}

	public boolean func_70067_L()
	{
		return false;
	}

	public float func_70047_e()
	{
		// Every entity gets 0.85 of its height here; in Minecraft that is EntityLiving's rule, and
		// a plain Entity gives 0.
		return this.field_70131_O * 0.85F;
	}

	public float func_70053_R()
	{
		return this.field_70131_O / 2.0F;
	}

	public double func_70068_e(Entity other)
	{
		double dx = this.field_70165_t - other.field_70165_t;
		double dy = this.field_70163_u - other.field_70163_u;
		double dz = this.field_70161_v - other.field_70161_v;
		return dx * dx + dy * dy + dz * dz;
	}

	public void func_85030_a(String sound, float volume, float pitch)
	{
	}

	public int func_82145_z()
	{
		return 0;
	}

	public int func_82147_ab()
	{
		return 900;
	}

	public void func_71027_c(int dimension)
	{
		this.field_71093_bK = dimension;
	}

	public void func_70100_b_(EntityPlayer player)
	{
	}

	public EntityItem func_70025_b(int id, int count)
	{
		return this.func_70099_a(new ItemStack(id, count, 0), 0.0F);
	}

	public EntityItem func_70099_a(ItemStack stack, float yOffset)
	{
		EntityItem item = new EntityItem(this.field_70170_p, this.field_70165_t, this.field_70163_u + yOffset, this.field_70161_v, stack);
		item.field_70293_c = 10;
		if (this.captureDrops)
		{
			this.capturedDrops.add(item);
		}
		else
		{
			this.field_70170_p.func_72838_d(item);
		}
		return item;
	}

	public void func_70109_d(NBTTagCompound tag)
	{
		// Position, motion and rotation are saved as single doubles here, not as Minecraft's Pos,
		// Motion and Rotation lists, so these tags don't match real saves.
		tag.func_74780_a("PosX", this.field_70165_t);
		tag.func_74780_a("PosY", this.field_70163_u);
		tag.func_74780_a("PosZ", this.field_70161_v);
		tag.func_74780_a("MotionX", this.field_70159_w);
		tag.func_74780_a("MotionY", this.field_70181_x);
		tag.func_74780_a("MotionZ", this.field_70179_y);
		tag.func_74780_a("Yaw", this.field_70177_z);
		tag.func_74780_a("Pitch", this.field_70125_A);
		tag.func_74780_a("FallDistance", this.field_70143_R);
		tag.func_74777_a("Fire", (short)this.fire);
		tag.func_74777_a("Air", (short)this.air);
		tag.func_74757_a("OnGround", this.field_70122_E);
		tag.func_74768_a("Dimension", this.field_71093_bK);
		if (this.customEntityData != null)
		{
			tag.func_74766_a("ForgeData", this.customEntityData);
		}
		this.func_70014_b(tag);
	}

	public void func_70020_e(NBTTagCompound tag)
	{
		this.field_70159_w = tag.func_74769_h("MotionX");
		this.field_70181_x = tag.func_74769_h("MotionY");
		this.field_70179_y = tag.func_74769_h("MotionZ");
		this.field_70143_R = (float)tag.func_74769_h("FallDistance");
		this.fire = tag.func_74765_d("Fire");
		this.air = tag.func_74765_d("Air");
		this.field_70122_E = tag.func_74767_n("OnGround");
		this.field_71093_bK = tag.func_74762_e("Dimension");
		this.func_70080_a(tag.func_74769_h("PosX"), tag.func_74769_h("PosY"), tag.func_74769_h("PosZ"), (float)tag.func_74769_h("Yaw"), (float)tag.func_74769_h("Pitch"));
		if (tag.func_74764_b("ForgeData"))
		{
			this.customEntityData = tag.func_74775_l("ForgeData");
		}
		this.func_70037_a(tag);
	}

	public boolean func_70039_c(NBTTagCompound tag)
	{
		String id = EntityList.func_75621_b(this);
		if (this.field_70128_L || id == null)
		{
			return false;
		}
		tag.func_74778_a("id", id);
		this.func_70109_d(tag);
		return true;
	}

	public String func_70023_ak()
	{
		String id = EntityList.func_75621_b(this);
		// Falls back to generic here, whereas Minecraft returns null for an unregistered entity.
		return id == null ? "generic" : id;
	}

	protected void func_70014_b(NBTTagCompound tag)
	{
	}

	protected void func_70037_a(NBTTagCompound tag)
	{
	}
}
