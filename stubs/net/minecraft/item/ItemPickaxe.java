// Stand-in for Minecraft 1.5.2's ItemPickaxe (host): a tool of a material.
package net.minecraft.item;

import net.minecraft.block.Block;

public class ItemPickaxe extends ItemTool
{
	public ItemPickaxe(int id, EnumToolMaterial material)
	{
		// No effective blocks are listed here; the game's pickaxe lists stone and ores.
		super(id, 2, material, new Block[] {});
	}
}
