// Stand-in for Minecraft 1.5.2's World (host): blocks, metadata and tile entities in maps by coordinates, entities in lists.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.profiler.Profiler;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.util.Vec3Pool;
import net.minecraft.world.storage.WorldInfo;

public class World
{
	public List field_72996_f = new ArrayList();
	public List field_73010_i = new ArrayList();
	public Random field_73012_v = new Random();
	public boolean field_72995_K;
	public WorldProvider field_73011_w = new WorldProvider();
	public final Profiler field_72984_F = new Profiler();
	private final Vec3Pool vecPool = new Vec3Pool(300, 2000);
	private final WorldInfo info;
	private final GameRules rules = new GameRules();
	private final Map<Long, Integer> ids = new HashMap<Long, Integer>();
	private final Map<Long, Integer> metas = new HashMap<Long, Integer>();
	private final Map<Long, TileEntity> tiles = new HashMap<Long, TileEntity>();
	private long time;

	protected World(int dimension, boolean isRemote)
	{
		this.field_73011_w.field_76574_g = dimension;
		this.field_72995_K = isRemote;
		this.info = new WorldInfo(dimension);
	}

	private static long key(int x, int y, int z)
	{
		return ((long) x & 0x3FFFFFFL) << 38 | ((long) y & 0xFFFL) << 26 | (long) z & 0x3FFFFFFL;
	}

	public int func_72798_a(int x, int y, int z)
	{
		Integer id = this.ids.get(key(x, y, z));
		return id == null ? 0 : id;
	}

	public int func_72805_g(int x, int y, int z)
	{
		Integer meta = this.metas.get(key(x, y, z));
		return meta == null ? 0 : meta;
	}

	public Material func_72803_f(int x, int y, int z)
	{
		Block block = Block.field_71973_m[this.func_72798_a(x, y, z)];
		return block == null ? null : block.field_72018_cp;
	}

	/**
	 * Only y is checked, so every x and z counts as loaded, unlike Minecraft, which also needs the
	 * chunk at x>>4, z>>4 to exist.
	 */
	public boolean func_72899_e(int x, int y, int z)
	{
		return y >= 0 && y < 256;
	}

	/**
	 * The flags are ignored, so no neighbour updates, lighting or client sync happen, unlike
	 * Minecraft, where flag 1 notifies neighbours and flag 2 sends the change to clients.
	 */
	public boolean func_72832_d(int x, int y, int z, int id, int meta, int flags)
	{
		if (!this.func_72899_e(x, y, z))
		{
			return false;
		}
		int oldId = this.func_72798_a(x, y, z);
		int oldMeta = this.func_72805_g(x, y, z);
		if (oldId != 0 && Block.field_71973_m[oldId] != null && !this.field_72995_K)
		{
			Block.field_71973_m[oldId].func_71852_a(this, x, y, z, oldId, oldMeta);
		}
		long k = key(x, y, z);
		this.tiles.remove(k);
		if (id == 0)
		{
			this.ids.remove(k);
			this.metas.remove(k);
			return oldId != 0;
		}
		this.ids.put(k, id);
		this.metas.put(k, meta);
		Block block = Block.field_71973_m[id];
		if (block != null && block.hasTileEntity(meta))
		{
			TileEntity tile = block.createTileEntity(this, meta);
			if (tile != null)
			{
				this.func_72837_a(x, y, z, tile);
			}
		}
		return true;
	}

	public boolean func_94571_i(int x, int y, int z)
	{
		return this.func_72832_d(x, y, z, 0, 0, 3);
	}

	/**
	 * The flags are ignored here too, so no neighbour or client notice follows the change.
	 */
	public boolean func_72921_c(int x, int y, int z, int meta, int flags)
	{
		if (this.func_72798_a(x, y, z) == 0)
		{
			return false;
		}
		this.metas.put(key(x, y, z), meta);
		return true;
	}

	public TileEntity func_72796_p(int x, int y, int z)
	{
		return this.tiles.get(key(x, y, z));
	}

	public void func_72837_a(int x, int y, int z, TileEntity tile)
	{
		tile.field_70331_k = this;
		tile.field_70329_l = x;
		tile.field_70330_m = y;
		tile.field_70327_n = z;
		this.tiles.put(key(x, y, z), tile);
	}

	public void func_72932_q(int x, int y, int z)
	{
		this.tiles.remove(key(x, y, z));
	}

	/**
	 * Always true, with no chunk check and no EntityJoinWorldEvent, which in Forge can cancel the
	 * spawn and make this return false.
	 */
	public boolean func_72838_d(Entity entity)
	{
		if (entity instanceof EntityItem)
		{
			ItemStack stack = ((EntityItem) entity).func_92059_d();
			Item item = stack == null ? null : stack.func_77973_b();
			if (item != null && item.hasCustomEntity(stack))
			{
				Entity custom = item.createEntity(this, entity, stack);
				if (custom != null)
				{
					entity.func_70106_y();
					entity = custom;
				}
			}
		}
		entity.field_70170_p = this;
		entity.field_71093_bK = this.field_73011_w.field_76574_g;
		if (entity instanceof EntityPlayer)
		{
			this.field_73010_i.add(entity);
		}
		this.field_72996_f.add(entity);
		return true;
	}

	public void func_72939_s()
	{
		this.time++;
		for (Object o : new ArrayList(this.field_72996_f))
		{
			Entity entity = (Entity) o;
			if (!entity.field_70128_L)
			{
				entity.func_70071_h_();
			}
			if (entity.field_70128_L)
			{
				this.field_72996_f.remove(entity);
				this.field_73010_i.remove(entity);
			}
		}
		for (TileEntity tile : new ArrayList<TileEntity>(this.tiles.values()))
		{
			tile.func_70316_g();
		}
	}

	public long func_72820_D()
	{
		return this.time;
	}

	public WorldInfo func_72912_H()
	{
		return this.info;
	}

	public GameRules func_82736_K()
	{
		return this.rules;
	}

	public Vec3Pool func_82732_R()
	{
		return this.vecPool;
	}

	private static boolean intersects(AxisAlignedBB a, AxisAlignedBB b)
	{
		return a.field_72336_d > b.field_72340_a && a.field_72340_a < b.field_72336_d && a.field_72337_e > b.field_72338_b
			&& a.field_72338_b < b.field_72337_e && a.field_72334_f > b.field_72339_c && a.field_72339_c < b.field_72334_f;
	}

	public List func_72839_b(Entity except, AxisAlignedBB box)
	{
		List found = new ArrayList();
		for (Object o : this.field_72996_f)
		{
			Entity entity = (Entity) o;
			if (entity != except && intersects(entity.field_70121_D, box))
			{
				found.add(entity);
			}
		}
		return found;
	}

	public List func_72872_a(Class type, AxisAlignedBB box)
	{
		List found = new ArrayList();
		for (Object o : this.func_72839_b(null, box))
		{
			if (type.isInstance(o))
			{
				found.add(o);
			}
		}
		return found;
	}

	public EntityPlayer func_72924_a(String name)
	{
		for (Object o : this.field_73010_i)
		{
			if (name.equals(((EntityPlayer) o).field_71092_bJ))
			{
				return (EntityPlayer) o;
			}
		}
		return null;
	}

	public EntityPlayer func_72856_b(Entity entity, double range)
	{
		EntityPlayer closest = null;
		double best = range < 0 ? Double.MAX_VALUE : range * range;
		for (Object o : this.field_73010_i)
		{
			EntityPlayer player = (EntityPlayer) o;
			double dx = player.field_70165_t - entity.field_70165_t;
			double dy = player.field_70163_u - entity.field_70163_u;
			double dz = player.field_70161_v - entity.field_70161_v;
			double d = dx * dx + dy * dy + dz * dz;
			if (d < best)
			{
				best = d;
				closest = player;
			}
		}
		return closest;
	}

	/**
	 * Each solid block counts as a full cube and entity is ignored, unlike Minecraft, which uses
	 * each block's own box and adds nearby entities' boxes.
	 */
	public List func_72945_a(Entity entity, AxisAlignedBB box)
	{
		List boxes = new ArrayList();
		for (int x = (int) Math.floor(box.field_72340_a); x < box.field_72336_d; x++)
		{
			for (int y = (int) Math.floor(box.field_72338_b); y < box.field_72337_e; y++)
			{
				for (int z = (int) Math.floor(box.field_72339_c); z < box.field_72334_f; z++)
				{
					Material mat = this.func_72803_f(x, y, z);
					AxisAlignedBB cube = AxisAlignedBB.func_72330_a(x, y, z, x + 1, y + 1, z + 1);
					if (mat != null && mat.func_76230_c() && intersects(cube, box))
					{
						boxes.add(cube);
					}
				}
			}
		}
		return boxes;
	}

	public boolean func_72953_d(AxisAlignedBB box)
	{
		for (int x = (int) Math.floor(box.field_72340_a); x < box.field_72336_d; x++)
		{
			for (int y = (int) Math.floor(box.field_72338_b); y < box.field_72337_e; y++)
			{
				for (int z = (int) Math.floor(box.field_72339_c); z < box.field_72334_f; z++)
				{
					Material mat = this.func_72803_f(x, y, z);
					if (mat != null && mat.func_76224_d())
					{
						return true;
					}
				}
			}
		}
		return false;
	}

	/**
	 * ignoreNoBox is ignored and each solid block is tested as a full cube, unlike Minecraft,
	 * which walks the ray using each block's own bounds.
	 */
	public MovingObjectPosition func_72831_a(Vec3 from, Vec3 to, boolean hitLiquids, boolean ignoreNoBox)
	{
		MovingObjectPosition nearest = null;
		double best = Double.MAX_VALUE;
		for (int x = (int) Math.floor(Math.min(from.field_72450_a, to.field_72450_a)); x <= Math.max(from.field_72450_a, to.field_72450_a); x++)
		{
			for (int y = (int) Math.floor(Math.min(from.field_72448_b, to.field_72448_b)); y <= Math.max(from.field_72448_b, to.field_72448_b); y++)
			{
				for (int z = (int) Math.floor(Math.min(from.field_72449_c, to.field_72449_c)); z <= Math.max(from.field_72449_c, to.field_72449_c); z++)
				{
					Material mat = this.func_72803_f(x, y, z);
					if (mat == null || !(mat.func_76230_c() || hitLiquids && mat.func_76224_d()))
					{
						continue;
					}
					MovingObjectPosition hit = AxisAlignedBB.func_72330_a(x, y, z, x + 1, y + 1, z + 1).func_72327_a(from, to);
					if (hit != null && from.func_72438_d(hit.field_72307_f) < best)
					{
						best = from.func_72438_d(hit.field_72307_f);
						nearest = hit;
					}
				}
			}
		}
		return nearest;
	}

	/**
	 * Empty, as are func_72908_a and func_72869_a, unlike Minecraft, which hands sounds and
	 * particles to the world's listeners.
	 */
	public void func_72956_a(Entity entity, String sound, float volume, float pitch)
	{
	}

	public void func_72908_a(double x, double y, double z, String sound, float volume, float pitch)
	{
	}

	public void func_72869_a(String particle, double x, double y, double z, double vx, double vy, double vz)
	{
	}
}
