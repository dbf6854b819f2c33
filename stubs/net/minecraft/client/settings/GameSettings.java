// Stand-in for Minecraft 1.5.2's GameSettings (host): only the hide-GUI flag.
package net.minecraft.client.settings;

public class GameSettings
{
	public boolean field_74319_N;
}
