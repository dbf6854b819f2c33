// Stand-in for Forge 1.5's MinecraftForge: the event bus, and the tool classes and block harvest classes that ForgeHooks.isToolEffective reads.
package net.minecraftforge.common;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraftforge.event.EventBus;

public class MinecraftForge
{
	public static final EventBus EVENT_BUS = new EventBus();

	public static void setToolClass(Item tool, String toolClass, int harvestLevel)
	{
		ForgeHooks.toolClasses.put(tool, toolClass);
	}

	public static void setBlockHarvestLevel(Block block, int metadata, String toolClass, int harvestLevel)
	{
		ForgeHooks.toolEffectiveness.add(block.field_71990_ca + ":" + metadata + ":" + toolClass);
	}
}
