// Stand-in for Minecraft 1.5.2's EnumCreatureType (host): the kinds of natural spawn.
package net.minecraft.entity;

public enum EnumCreatureType
{
	/**
	 * Minecraft also defines creature, ambient and waterCreature; only monster exists here.
	 */
	monster
}
