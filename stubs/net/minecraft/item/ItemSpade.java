// Stand-in for Minecraft 1.5.2's ItemSpade (host): a tool with damage 1; subclasses decide the blocks.
package net.minecraft.item;

import net.minecraft.block.Block;

public class ItemSpade extends ItemTool
{
	public ItemSpade(int id, EnumToolMaterial material)
	{
		// No effective blocks are listed here; the game's spade lists dirt, sand and gravel.
		super(id, 1, material, new Block[0]);
	}
}
