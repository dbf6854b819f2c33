// Stand-in for Minecraft 1.5.2's NBTTagCompound (host): named values; missing keys read as 0, "" or empty tags.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class NBTTagCompound extends NBTBase
{
	private final Map<String, Object> values = new LinkedHashMap<String, Object>();

	public boolean func_74764_b(String key)
	{
		return this.values.containsKey(key);
	}

	public void func_82580_o(String key)
	{
		this.values.remove(key);
	}

	private Number number(String key)
	{
		Object value = this.values.get(key);
		// Any stored number is converted to the requested type, and a value that is not a number
		// gives 0; the game's compound throws when the stored tag has another type.
		return value instanceof Number ? (Number) value : 0;
	}

	public void func_74774_a(String key, byte value)
	{
		this.values.put(key, value);
	}

	public byte func_74771_c(String key)
	{
		return this.number(key).byteValue();
	}

	public void func_74757_a(String key, boolean value)
	{
		this.func_74774_a(key, (byte) (value ? 1 : 0));
	}

	public boolean func_74767_n(String key)
	{
		return this.func_74771_c(key) != 0;
	}

	public void func_74777_a(String key, short value)
	{
		this.values.put(key, value);
	}

	public short func_74765_d(String key)
	{
		return this.number(key).shortValue();
	}

	public void func_74768_a(String key, int value)
	{
		this.values.put(key, value);
	}

	public int func_74762_e(String key)
	{
		return this.number(key).intValue();
	}

	public void func_74776_a(String key, float value)
	{
		this.values.put(key, value);
	}

	public float func_74760_g(String key)
	{
		return this.number(key).floatValue();
	}

	public void func_74780_a(String key, double value)
	{
		this.values.put(key, value);
	}

	public double func_74769_h(String key)
	{
		return this.number(key).doubleValue();
	}

	public void func_74778_a(String key, String value)
	{
		this.values.put(key, value);
	}

	public String func_74779_i(String key)
	{
		Object value = this.values.get(key);
		return value instanceof String ? (String) value : "";
	}

	public void func_74766_a(String key, NBTTagCompound value)
	{
		this.values.put(key, value);
	}

	public NBTTagCompound func_74775_l(String key)
	{
		Object value = this.values.get(key);
		return value instanceof NBTTagCompound ? (NBTTagCompound) value : new NBTTagCompound();
	}

	public void func_74782_a(String key, NBTBase value)
	{
		this.values.put(key, value);
	}

	public NBTTagList func_74761_m(String key)
	{
		Object value = this.values.get(key);
		return value instanceof NBTTagList ? (NBTTagList) value : new NBTTagList();
	}

	@Override
	public NBTBase func_74737_b()
	{
		NBTTagCompound copy = new NBTTagCompound();
		for (Map.Entry<String, Object> entry : this.values.entrySet())
		{
			Object value = entry.getValue();
			copy.values.put(entry.getKey(), value instanceof NBTBase ? ((NBTBase) value).func_74737_b() : value);
		}
		return copy;
	}

	@Override
	public boolean equals(Object o)
	{
		return o instanceof NBTTagCompound && ((NBTTagCompound) o).values.equals(this.values);
	}

	@Override
	public int hashCode()
	{
		return this.values.hashCode();
	}
}
