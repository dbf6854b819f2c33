// Stand-in for IndustrialCraft 2's item holder (another mod): the crop block stack, set by IC2's loading.
package ic2.core;

import net.minecraft.item.ItemStack;

public class Ic2Items
{
	public static ItemStack crop;
}
