// Stand-in for Minecraft 1.5.2's NBTBase (host): the common type of NBT values held in lists.
package net.minecraft.nbt;

public abstract class NBTBase
{
	/**
	 * The game's base class also holds a name and a type id.
	 */
	public abstract NBTBase func_74737_b();
}
