/*
 * Icons read by index or name wherever they are drawn; every entry is null until set, and an index
 * past an array's length throws.
 */
package bluedart.client;

import net.minecraft.util.Icon;

/** Icons shared between items and renderers, filled as the items register their icons. */
public class IconDirectory
{
	// Belt colours 0 to 10.
	public static Icon[] belts = new Icon[11];
	// Flask fills 0 to 3.
	public static Icon[] flask = new Icon[4];
	public static Icon forceAxe;
	public static Icon heatAxe;
	public static Icon forceSpade;
	public static Icon heatSpade;
	public static Icon forceSword;
	public static Icon heatSword;
	public static Icon wingSword;
}
