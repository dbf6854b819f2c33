// Stand-in for Minecraft 1.5.2's TileEntity (host): world and coordinates, NBT save/load with the class->id map, ticking.
package net.minecraft.tileentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class TileEntity
{
	private static final Map<Class, String> classToId = new HashMap<Class, String>();
	public World field_70331_k;
	public int field_70329_l;
	public int field_70330_m;
	public int field_70327_n;

	public static void func_70306_a(Class type, String id)
	{
		classToId.put(type, id);
	}

	public static TileEntity func_70317_c(NBTTagCompound tag)
	{
		for (Map.Entry<Class, String> entry : classToId.entrySet())
		{
			if (entry.getValue().equals(tag.func_74779_i("id")))
			{
				try
				{
					TileEntity tile = (TileEntity) entry.getKey().newInstance();
					tile.func_70307_a(tag);
					return tile;
				}
				catch (ReflectiveOperationException e)
				{
					// A failed instantiation throws here, unlike Minecraft, which prints the error
					// and returns null.
					throw new RuntimeException(e);
				}
			}
		}
		return null;
	}

	public void func_70307_a(NBTTagCompound tag)
	{
		this.field_70329_l = tag.func_74762_e("x");
		this.field_70330_m = tag.func_74762_e("y");
		this.field_70327_n = tag.func_74762_e("z");
	}

	public void func_70310_b(NBTTagCompound tag)
	{
		String id = classToId.get(this.getClass());
		if (id == null)
		{
			throw new RuntimeException(this.getClass() + " is missing a mapping");
		}
		tag.func_74778_a("id", id);
		tag.func_74768_a("x", this.field_70329_l);
		tag.func_74768_a("y", this.field_70330_m);
		tag.func_74768_a("z", this.field_70327_n);
	}

	public void func_70316_g()
	{
	}
}
