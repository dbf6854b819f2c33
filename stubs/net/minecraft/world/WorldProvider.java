// Stand-in for Minecraft 1.5.2's WorldProvider (host): holds the dimension id.
package net.minecraft.world;

public class WorldProvider
{
	public int field_76574_g;
}
