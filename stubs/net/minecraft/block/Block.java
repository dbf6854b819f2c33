// Stand-in for Minecraft 1.5.2's Block (host, with Forge's hooks): the id table, material, hardness and slipperiness.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.client.particle.EffectRenderer;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeDirection;

public class Block
{
	public static final Block[] field_71973_m = new Block[4096];
	public static final Block field_71981_t = new Block(1, Material.field_76246_e).func_71848_c(1.5F);
	public static final Block field_71978_w = new Block(4, Material.field_76246_e).func_71848_c(2.0F);
	public static final Block field_71939_E = new Block(12, Material.field_76251_o).func_71848_c(0.5F);
	public static final Block field_71940_F = new Block(13, Material.field_76251_o).func_71848_c(0.6F);
	public static final Block field_71951_J = new Block(17, Material.field_76245_d).func_71848_c(2.0F);
	public static final Block field_71955_W = new Block(30, Material.field_76246_e).func_71848_c(4.0F);
	public static final Block field_72101_ab = new Block(35, Material.field_76246_e).func_71848_c(0.8F);
	public static final Block field_72061_ba = new Block(86, Material.field_76246_e).func_71848_c(1.0F);
	public static final Block field_72065_as = new Block(52, Material.field_76246_e).func_71848_c(5.0F);
	public static final Block field_72068_bR = new Block(129, Material.field_76246_e).func_71848_c(3.0F);
	public final int field_71990_ca;
	public final Material field_72018_cp;
	public float field_72016_cq = 0.6F;
	protected float field_71989_cb;

	public Block(int id, Material material)
	{
		if (field_71973_m[id] != null)
		{
			throw new IllegalArgumentException("Slot " + id + " is already occupied by " + field_71973_m[id]);
		}
		this.field_71990_ca = id;
		this.field_72018_cp = material;
		field_71973_m[id] = this;
	}

	/**
	 * The name is dropped in this stub, whereas Minecraft keeps it as the block's unlocalized
	 * name.
	 */
	public Block func_71864_b(String name)
	{
		return this;
	}

	/**
	 * Only hardness is set here, whereas Minecraft also raises blast resistance to at least five
	 * times the hardness.
	 */
	public Block func_71848_c(float hardness)
	{
		this.field_71989_cb = hardness;
		return this;
	}

	public float func_71934_m(World world, int x, int y, int z)
	{
		return this.field_71989_cb;
	}

	public void func_71852_a(World world, int x, int y, int z, int id, int meta)
	{
		world.func_72932_q(x, y, z);
	}

	public boolean func_71903_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
	{
		return false;
	}

	public void func_71860_a(World world, int x, int y, int z, EntityLiving placer, ItemStack stack)
	{
	}

	/**
	 * Always false in this stub, whereas Forge answers from whether the block is a container.
	 */
	public boolean hasTileEntity(int meta)
	{
		return false;
	}

	public TileEntity createTileEntity(World world, int meta)
	{
		return null;
	}

	public boolean rotateBlock(World world, int x, int y, int z, ForgeDirection axis)
	{
		return false;
	}

	public boolean addBlockDestroyEffects(World world, int x, int y, int z, int meta, EffectRenderer effectRenderer)
	{
		return false;
	}
}
