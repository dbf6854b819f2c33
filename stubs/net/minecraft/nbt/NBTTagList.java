// Stand-in for Minecraft 1.5.2's NBTTagList (host): an ordered list of NBT tags.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase
{
	private final List<NBTBase> tags = new ArrayList<NBTBase>();

	public void func_74742_a(NBTBase tag)
	{
		this.tags.add(tag);
	}

	public NBTBase func_74743_b(int index)
	{
		return this.tags.get(index);
	}

	public int func_74745_c()
	{
		return this.tags.size();
	}

	@Override
	public NBTBase func_74737_b()
	{
		NBTTagList copy = new NBTTagList();
		for (NBTBase tag : this.tags)
		{
			copy.tags.add(tag.func_74737_b());
		}
		return copy;
	}

	/**
	 * Minecraft also compares name and element type; this stub compares only the tags.
	 */
	@Override
	public boolean equals(Object o)
	{
		return o instanceof NBTTagList && ((NBTTagList) o).tags.equals(this.tags);
	}

	@Override
	public int hashCode()
	{
		return this.tags.hashCode();
	}
}
