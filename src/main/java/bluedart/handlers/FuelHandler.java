/*
 * Gives DartItem.goldenPower a burn time of 2000 and returns 0 for every other item.
 */
package bluedart.handlers;

import bluedart.item.DartItem;

import cpw.mods.fml.common.IFuelHandler;

import net.minecraft.item.ItemStack;

public class FuelHandler implements IFuelHandler {
	@Override
	public int getBurnTime(ItemStack fuel) {
		if (fuel.func_77973_b() == DartItem.goldenPower)
			return 2000;
		return 0;
	}
}
