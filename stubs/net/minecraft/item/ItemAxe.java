// Stand-in for Minecraft 1.5.2's ItemAxe (host): a tool with damage 3; subclasses decide the blocks.
package net.minecraft.item;

import net.minecraft.block.Block;

public class ItemAxe extends ItemTool
{
	public ItemAxe(int id, EnumToolMaterial material)
	{
		// No effective blocks are listed, so its speed is 1 everywhere; the game's axe lists
		// wooden blocks such as planks and logs.
		super(id, 3, material, new Block[0]);
	}
}
