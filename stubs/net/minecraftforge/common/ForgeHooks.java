// Stand-in for Forge 1.5's ForgeHooks: a tool is effective on a block only through a tool class registered for it, and no caller registers one.
package net.minecraftforge.common;

import net.minecraft.block.Block;
import net.minecraft.item.ItemStack;

public class ForgeHooks
{
	public static boolean isToolEffective(ItemStack stack, Block block, int metadata)
	{
		// This is always false here, while Forge answers true for a tool whose registered tool
		// class covers the block.
		return false;
	}
}
