// Stand-in for Minecraft 1.5.2's ItemStack (host): holds id, size, damage and NBT.
package net.minecraft.item;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.EntityLiving;
import net.minecraft.nbt.NBTTagCompound;

public final class ItemStack
{
	public int field_77994_a;
	public int field_77992_b;
	public int field_77993_c;
	public NBTTagCompound field_77990_d;
	private int field_77991_e;

	public ItemStack(Block block)
	{
		this(block, 1);
	}

	public ItemStack(Block block, int size)
	{
		this(block, size, 0);
	}

	public ItemStack(Block block, int size, int damage)
	{
		this(block.field_71990_ca, size, damage);
	}

	public ItemStack(Item item)
	{
		this(item, 1);
	}

	public ItemStack(Item item, int size)
	{
		this(item, size, 0);
	}

	public ItemStack(Item item, int size, int damage)
	{
		this(item.field_77779_bT, size, damage);
	}

	public ItemStack(int id, int size, int damage)
	{
		this.field_77993_c = id;
		this.field_77994_a = size;
		this.field_77991_e = damage < 0 ? 0 : damage;
	}

	public static ItemStack func_77949_a(NBTTagCompound tag)
	{
		ItemStack stack = new ItemStack(tag.func_74765_d("id"), tag.func_74771_c("Count"), tag.func_74765_d("Damage"));
		if (tag.func_74764_b("tag"))
		{
			stack.field_77990_d = tag.func_74775_l("tag");
		}
		return stack.func_77973_b() != null ? stack : null;
	}

	public NBTTagCompound func_77955_b(NBTTagCompound tag)
	{
		tag.func_74777_a("id", (short) this.field_77993_c);
		tag.func_74774_a("Count", (byte) this.field_77994_a);
		tag.func_74777_a("Damage", (short) this.field_77991_e);
		if (this.field_77990_d != null)
		{
			tag.func_74766_a("tag", this.field_77990_d);
		}
		return tag;
	}

	public Item func_77973_b()
	{
		return Item.field_77698_e[this.field_77993_c];
	}

	public int func_77960_j()
	{
		return this.field_77991_e;
	}

	public void func_77964_b(int damage)
	{
		this.field_77991_e = damage;
	}

	public void func_77972_a(int amount, EntityLiving entity)
	{
		// Damage is added here whatever the item's max damage or enchantments are, unlike the
		// game's stack, which skips items that cannot be damaged and lets Unbreaking spare some
		// hits.
		this.field_77991_e += amount;
		if (this.field_77991_e > this.func_77958_k())
		{
			this.field_77994_a--;
			this.field_77991_e = 0;
		}
	}

	public int func_77958_k()
	{
		return this.func_77973_b().func_77612_l();
	}

	public boolean func_77981_g()
	{
		return this.func_77973_b().field_77787_bX;
	}

	public int func_77976_d()
	{
		return this.func_77973_b().func_77639_j();
	}

	public boolean func_77985_e()
	{
		// A damaged stack still counts as stackable here when its max size is over 1, unlike the
		// game's stack, which also requires it to be undamaged or undamageable.
		return this.func_77976_d() > 1;
	}

	public boolean func_77942_o()
	{
		return this.field_77990_d != null;
	}

	public NBTTagCompound func_77978_p()
	{
		return this.field_77990_d;
	}

	public void func_77982_d(NBTTagCompound tag)
	{
		this.field_77990_d = tag;
	}

	public ItemStack func_77946_l()
	{
		ItemStack copy = new ItemStack(this.field_77993_c, this.field_77994_a, this.field_77991_e);
		if (this.field_77990_d != null)
		{
			copy.field_77990_d = (NBTTagCompound) this.field_77990_d.func_74737_b();
		}
		return copy;
	}

	public List func_82840_a(EntityPlayer player, boolean advanced)
	{
		List list = new ArrayList();
		list.add(func_77973_b().func_77628_j(this));
		func_77973_b().func_77624_a(this, player, list, advanced);
		return list;
	}

	public static boolean func_77970_a(ItemStack a, ItemStack b)
	{
		if (a == null || b == null)
		{
			return a == b;
		}
		return a.field_77990_d == null ? b.field_77990_d == null : a.field_77990_d.equals(b.field_77990_d);
	}

	@Override
	public String toString()
	{
		// This prints the id, unlike the game's stack, which prints the item's unlocalized name.
		return this.field_77994_a + "x" + this.field_77993_c + "@" + this.field_77991_e;
	}
}
