// Stand-in for Thaumcraft's aspect enum (another mod): the aspects the mod tags with.
package thaumcraft.api;

public enum EnumTag
{
	BEAST, CRYSTAL, ELDRITCH, EVIL, EXCHANGE, FIRE, FLESH, HEAL, KNOWLEDGE, LIFE, MAGIC, METAL, PLANT, POISON, POWER, PURE, ROCK, SPIRIT, VALUABLE, WATER, WOOD
}
