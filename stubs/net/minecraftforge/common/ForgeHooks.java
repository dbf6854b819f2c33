// Stand-in for Forge 1.5's ForgeHooks: a tool is effective on a block and metadata registered for the tool's class.
package net.minecraftforge.common;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ForgeHooks
{
	static final Map<Item, String> toolClasses = new HashMap<Item, String>();
	static final Set<String> toolEffectiveness = new HashSet<String>();

	public static boolean isToolEffective(ItemStack stack, Block block, int metadata)
	{
		String toolClass = stack == null ? null : toolClasses.get(stack.func_77973_b());
		return toolClass != null && toolEffectiveness.contains(block.field_71990_ca + ":" + metadata + ":" + toolClass);
	}
}
