// Stand-in for FML 5's IFuelHandler: answers an item stack's burn time in ticks (0: not fuel).
package cpw.mods.fml.common;

import net.minecraft.item.ItemStack;

public interface IFuelHandler
{
	int getBurnTime(ItemStack fuel);
}
