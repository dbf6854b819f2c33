// Stand-in for Minecraft 1.5.2's DataWatcher (host): numbered values an entity shares, kept in a map.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;

public class DataWatcher
{
	private final Map<Integer, Object> values = new HashMap<Integer, Object>();

	public void func_75682_a(int id, Object value)
	{
		// No id range or type check here, whereas Minecraft rejects ids above 31 and unsupported
		// value types.
		if (this.values.containsKey(id))
		{
			throw new IllegalArgumentException("Duplicate id value for " + id + "!");
		}
		this.values.put(id, value);
	}

	public void func_75692_b(int id, Object value)
	{
		if (!this.values.containsKey(id))
		{
			throw new IllegalArgumentException("Unregistered watcher id " + id);
		}
		this.values.put(id, value);
	}

	public byte func_75683_a(int id)
	{
		return (Byte)this.values.get(id);
	}

	public ItemStack func_82710_f(int id)
	{
		return (ItemStack)this.values.get(id);
	}
}
