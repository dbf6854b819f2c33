// Stand-in for Minecraft 1.5.2's IInventory (host): numbered stack slots.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

/**
 * The game's interface declares more methods, such as the stack limit.
 */
public interface IInventory
{
	int func_70302_i_();

	ItemStack func_70301_a(int slot);

	ItemStack func_70298_a(int slot, int amount);

	void func_70299_a(int slot, ItemStack stack);
}
