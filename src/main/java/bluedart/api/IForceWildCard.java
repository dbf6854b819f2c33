/*
 * Holds input, output and upgrade as final fields. ignoresMeta starts false, and setIgnoresMeta
 * returns the card itself so it can be chained onto construction.
 */
package bluedart.api;

import net.minecraft.item.ItemStack;

/** Infusing input with upgrade turns it into output. */
public class IForceWildCard
{
	public final ItemStack input;
	public final ItemStack output;
	public final ForceUpgrade upgrade;
	public boolean ignoresMeta;

	public IForceWildCard(ItemStack input, ItemStack output, ForceUpgrade upgrade)
	{
		this.input = input;
		this.output = output;
		this.upgrade = upgrade;
	}

	public IForceWildCard setIgnoresMeta()
	{
		ignoresMeta = true;
		return this;
	}
}
