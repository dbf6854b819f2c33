// Stand-in for Forge 1.5's IItemRenderer: a custom item renderer, asked per render type.
package net.minecraftforge.client;

import net.minecraft.item.ItemStack;

public interface IItemRenderer
{
	enum ItemRenderType
	{
		ENTITY, EQUIPPED, INVENTORY
	}

	/**
	 * Empty here, unlike Forge, which lists helpers such as BLOCK_3D.
	 */
	enum ItemRendererHelper
	{
	}

	boolean handleRenderType(ItemStack item, ItemRenderType type);

	boolean shouldUseRenderHelper(ItemRenderType type, ItemStack item, ItemRendererHelper helper);

	void renderItem(ItemRenderType type, ItemStack item, Object... data);
}
