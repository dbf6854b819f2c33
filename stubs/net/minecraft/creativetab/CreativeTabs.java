// Stand-in for Minecraft 1.5.2's CreativeTabs (host, Forge's label constructor): a named creative inventory tab.
package net.minecraft.creativetab;

public class CreativeTabs
{
	public CreativeTabs(String label)
	{
	}
}
