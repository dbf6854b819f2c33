// Stand-in for Minecraft 1.5.2's PlayerCapabilities (host): the creative, flying and may-fly flags.
package net.minecraft.entity.player;

public class PlayerCapabilities
{
	/**
	 * Minecraft also holds invulnerability, edit permission and speeds; only three flags exist
	 * here.
	 */
	public boolean field_75100_b, field_75101_c, field_75098_d;
}
