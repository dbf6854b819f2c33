// Stand-in for Minecraft 1.5.2's EntityItem (host): a dropped stack (watcher slot 10) with age, pickup delay, merging and pickup.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;

public class EntityItem extends Entity
{
	public int field_70292_b, field_70293_c;
	public float field_70290_d;

	public EntityItem(World world)
	{
		super(world);
		this.func_70105_a(0.25F, 0.25F);
		this.field_70129_M = this.field_70131_O / 2.0F;
		this.field_70290_d = (float)(Math.random() * Math.PI * 2.0D);
	}

	public EntityItem(World world, double x, double y, double z)
	{
		this(world);
		this.func_70107_b(x, y, z);
		this.field_70177_z = (float)(Math.random() * 360.0D);
		this.field_70159_w = Math.random() * 0.2D - 0.1D;
		this.field_70181_x = 0.2D;
		this.field_70179_y = Math.random() * 0.2D - 0.1D;
	}

	public EntityItem(World world, double x, double y, double z, ItemStack stack)
	{
		this(world, x, y, z);
		this.func_92058_a(stack);
	}

	protected void func_70088_a()
	{
		this.field_70180_af.func_75682_a(10, null);
	}

	public ItemStack func_92059_d()
	{
		return this.field_70180_af.func_82710_f(10);
	}

	public void func_92058_a(ItemStack stack)
	{
		this.field_70180_af.func_75692_b(10, stack);
	}

	public void func_70071_h_()
	{
		super.func_70071_h_();
		if (this.field_70293_c > 0)
		{
			this.field_70293_c--;
		}
		// The item moves with no gravity or friction and never looks for nearby items to merge
		// with, unlike Minecraft.
		this.func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);
		this.field_70292_b++;
		ItemStack stack = this.func_92059_d();
		if (this.field_70292_b >= 6000 || stack != null && stack.field_77994_a <= 0)
		{
			this.func_70106_y();
		}
	}

	public boolean func_70289_a(EntityItem other)
	{
		ItemStack mine = this.func_92059_d();
		ItemStack theirs = other.func_92059_d();
		if (other == this || !other.func_70089_S() || !this.func_70089_S() || mine == null || theirs == null)
		{
			return false;
		}
		if (theirs.field_77994_a < mine.field_77994_a)
		{
			return other.func_70289_a(this);
		}
		if (mine.field_77993_c != theirs.field_77993_c || mine.func_77960_j() != theirs.func_77960_j() || mine.field_77994_a + theirs.field_77994_a > mine.func_77976_d())
		{
			return false;
		}
		if (mine.func_77942_o() ? !mine.func_77978_p().equals(theirs.func_77978_p()) : theirs.func_77942_o())
		{
			return false;
		}
		theirs.field_77994_a += mine.field_77994_a;
		other.field_70293_c = Math.max(other.field_70293_c, this.field_70293_c);
		other.field_70292_b = Math.min(other.field_70292_b, this.field_70292_b);
		other.func_92058_a(theirs);
		this.func_70106_y();
		return true;
	}

	public void func_70100_b_(EntityPlayer player)
	{
		ItemStack stack = this.func_92059_d();
		if (this.field_70170_p.field_72995_K || this.field_70293_c > 0 || stack == null || this.field_70128_L)
		{
			return;
		}
		if (MinecraftForge.EVENT_BUS.post(new EntityItemPickupEvent(player, this)))
		{
			return;
		}
		int before = stack.field_77994_a;
		if (stack.field_77994_a > 0)
		{
			player.field_71071_by.func_70441_a(stack);
		}
		if (stack.field_77994_a < before)
		{
			player.func_71001_a(this, before - stack.field_77994_a);
		}
		if (stack.field_77994_a <= 0)
		{
			this.func_70106_y();
		}
	}

	/**
	 * No Health tag is written or read here, unlike Minecraft's item entity, which also loses
	 * health to damage.
	 */
	public void func_70014_b(NBTTagCompound tag)
	{
		tag.func_74777_a("Age", (short)this.field_70292_b);
		tag.func_74777_a("PickupDelay", (short)this.field_70293_c);
		if (this.func_92059_d() != null)
		{
			tag.func_74766_a("Item", this.func_92059_d().func_77955_b(new NBTTagCompound()));
		}
	}

	public void func_70037_a(NBTTagCompound tag)
	{
		this.field_70292_b = tag.func_74765_d("Age");
		this.field_70293_c = tag.func_74765_d("PickupDelay");
		this.func_92058_a(ItemStack.func_77949_a(tag.func_74775_l("Item")));
		if (this.func_92059_d() == null)
		{
			this.func_70106_y();
		}
	}
}
