// Stand-in for Minecraft 1.5.2's EnumRarity (host): item name rarities.
package net.minecraft.item;

public enum EnumRarity
{
	/**
	 * The game's enum also has epic, and a colour for each rarity.
	 */
	common, uncommon, rare
}
