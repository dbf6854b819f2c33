/*
 * Tools implement it to name the stack left when they break.
 */
package bluedart.api;

import net.minecraft.item.ItemStack;

/** A tool that leaves an item behind when it breaks. */
public interface IBreakable
{
	ItemStack itemReturned();
}
