/*
 * Single tab built at class load; the private constructor allows no other.
 */
package bluedart.client;

import net.minecraft.creativetab.CreativeTabs;

/** The creative tab that every DartItem starts in. */
public class TabDart extends CreativeTabs
{
	public static TabDart instance = new TabDart();

	private TabDart()
	{
		super("dartcraft");
	}
}
