// Stand-in for Minecraft 1.5.2's Item (host, with Forge's additions): registry array (with an ItemBlock for every block), properties and overridable hooks.
package net.minecraft.item;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.Icon;
import net.minecraft.world.World;

public class Item
{
	public static final Item[] field_77698_e = new Item[32000];
	public static final Item field_77705_m = new Item(7).func_77627_a(true).func_77655_b("coal");
	public static final Item field_77702_n = new Item(8).func_77655_b("diamond");
	public static final Item field_77703_o = new Item(9).func_77655_b("ingotIron");
	public static final Item field_77717_p = new Item(10).func_77655_b("ingotGold");
	public static final Item field_77683_K = new Item(31).func_77655_b("string");
	public static final Item field_77767_aC = new Item(75).func_77655_b("redstone");
	public static final Item field_77768_aD = new Item(76).func_77625_d(16).func_77655_b("snowball");
	public static final Item field_77764_aP = new Item(88).func_77625_d(16).func_77655_b("egg");
	public static final Item field_77730_bn = new Item(112).func_77625_d(16).func_77655_b("enderPearl");

	static
	{
		for (Block block : Block.field_71973_m)
		{
			if (block != null && field_77698_e[block.field_71990_ca] == null)
			{
				new ItemBlock(block.field_71990_ca - 256);
			}
		}
	}

	public final int field_77779_bT;
	protected int field_77777_bU = 64;
	private int field_77699_b;
	protected boolean field_77789_bW;
	protected boolean field_77787_bX;
	private String field_77774_bZ;
	public Icon field_77791_bV;

	public Item(int id)
	{
		this.field_77779_bT = 256 + id;
		// A taken id is overwritten silently here, while the game's constructor prints a conflict
		// warning before replacing the entry.
		field_77698_e[this.field_77779_bT] = this;
	}

	public Item func_77625_d(int size)
	{
		this.field_77777_bU = size;
		return this;
	}

	public int func_77639_j()
	{
		return this.field_77777_bU;
	}

	public Item func_77656_e(int damage)
	{
		this.field_77699_b = damage;
		return this;
	}

	public int func_77612_l()
	{
		return this.field_77699_b;
	}

	public Item func_77627_a(boolean subtypes)
	{
		this.field_77787_bX = subtypes;
		return this;
	}

	public Item func_77664_n()
	{
		this.field_77789_bW = true;
		return this;
	}

	public Item func_77637_a(CreativeTabs tab)
	{
		// The tab is ignored here, unlike the game's item, which stores it.
		return this;
	}

	public Item func_77655_b(String name)
	{
		this.field_77774_bZ = name;
		return this;
	}

	public String func_77658_a()
	{
		return "item." + this.field_77774_bZ;
	}

	public String func_77628_j(ItemStack stack)
	{
		return this.func_77658_a();
	}

	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced)
	{
	}

	public void func_77633_a(int id, CreativeTabs tab, List list)
	{
		list.add(new ItemStack(id, 1, 0));
	}

	public EnumRarity func_77613_e(ItemStack stack)
	{
		return this.func_77636_d(stack) ? EnumRarity.rare : EnumRarity.common;
	}

	public boolean func_77636_d(ItemStack stack)
	{
		return stack.func_77942_o() && stack.func_77978_p().func_74764_b("ench");
	}

	public void func_94581_a(IconRegister register)
	{
		this.field_77791_bV = register.func_94245_a(this.field_77774_bZ);
	}

	public Icon func_77617_a(int damage)
	{
		return this.field_77791_bV;
	}

	public Icon getIcon(ItemStack stack, int pass)
	{
		return this.func_77617_a(stack.func_77960_j());
	}

	public boolean func_77623_v()
	{
		return false;
	}

	public boolean func_77651_p()
	{
		return this.field_77789_bW;
	}

	public int func_77619_b()
	{
		return 0;
	}

	public int func_77626_a(ItemStack stack)
	{
		return 0;
	}

	public void func_77615_a(ItemStack stack, World world, EntityPlayer player, int count)
	{
	}

	public float func_77638_a(ItemStack stack, Block block)
	{
		return 1.0F;
	}

	public float getStrVsBlock(ItemStack stack, Block block, int meta)
	{
		return this.func_77638_a(stack, block);
	}

	public boolean func_77641_a(Block block)
	{
		return false;
	}

	public int func_77649_a(Entity entity)
	{
		return 1;
	}

	public boolean func_77644_a(ItemStack stack, EntityLiving target, EntityLiving attacker)
	{
		return false;
	}

	public boolean func_77660_a(ItemStack stack, World world, int blockId, int x, int y, int z, EntityLiving entity)
	{
		return false;
	}

	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
	{
		return stack;
	}

	public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean held)
	{
	}

	public boolean func_77646_a(ItemStack stack, EntityLiving entity)
	{
		return false;
	}

	public boolean func_82789_a(ItemStack stack, ItemStack material)
	{
		return false;
	}

	public boolean isRepairable()
	{
		return this.field_77699_b > 0 && !this.field_77787_bX;
	}

	public boolean onBlockStartBreak(ItemStack stack, int x, int y, int z, EntityPlayer player)
	{
		return false;
	}

	public boolean onItemUseFirst(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
	{
		return false;
	}

	public boolean hasCustomEntity(ItemStack stack)
	{
		return false;
	}

	public Entity createEntity(World world, Entity location, ItemStack stack)
	{
		return null;
	}
}
