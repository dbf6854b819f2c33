/*
 * Builds the fixed set of upgrades and holds the material table that maps items to them. Each
 * field initializer calls add, which numbers upgrades by list position. getMaterial searches
 * materials, which DartCraft fills during init.
 */
package bluedart.api;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

/**
 * One ForceUpgrade per upgrade, its id the index in upgrades. MINING is stored as "Speed", the key
 * the tools read.
 */
public class ForceUpgradeManager
{
	/**
	 * Must be declared before the upgrade fields: initializers run in text order, and add would
	 * otherwise hit a null list.
	 */
	public final List<ForceUpgrade> upgrades = new ArrayList<ForceUpgrade>();
	public final List<UpgradeMaterial> materials = new ArrayList<UpgradeMaterial>();

	public final ForceUpgrade HEAT = add("Heat");
	public final ForceUpgrade LUMBERJACK = add("Lumberjack");
	public final ForceUpgrade LUCK = add("Luck");
	public final ForceUpgrade TOUCH = add("Touch");
	public final ForceUpgrade STURDY = add("Sturdy");
	public final ForceUpgrade MINING = add("Speed");
	public final ForceUpgrade GRINDING = add("Grinding");
	public final ForceUpgrade GRAFTING = add("Grafting");
	public final ForceUpgrade DAMAGE = add("Damage");
	public final ForceUpgrade WING = add("Wing");
	public final ForceUpgrade BANE = add("Bane");
	public final ForceUpgrade LIGHT = add("Light");
	public final ForceUpgrade BLEED = add("Bleed");
	public final ForceUpgrade FORCE = add("Force");
	public final ForceUpgrade CHARGE = add("Charge");
	public final ForceUpgrade CHARGE2 = add("Charge2");
	public final ForceUpgrade ENDER = add("Ender");
	public final ForceUpgrade HOLDING = add("Holding");
	public final ForceUpgrade CRAFT = add("Craft");
	/** Cold: the Force bow's arrows freeze what they hit. */
	public final ForceUpgrade FROST = add("Frost");

	private ForceUpgrade add(String name)
	{
		// The id is the list size before adding, so HEAT is 0, CRAFT 18 and FROST 19. Adding a
		// field in the middle renumbers every upgrade after it.
		ForceUpgrade upgrade = new ForceUpgrade(upgrades.size(), name);
		upgrades.add(upgrade);
		return upgrade;
	}

	/**
	 * The last added material for the stack's item and damage (or any damage), null for none.
	 */
	public UpgradeMaterial getMaterial(ItemStack stack)
	{
		UpgradeMaterial found = null;
		// The scan never stops early, so the last matching entry wins. A null stack matches
		// nothing and gives null.
		for (UpgradeMaterial material : materials)
		{
			if (stack != null && material.itemID == stack.field_77993_c && (material.meta == -1 || material.meta == stack.func_77960_j()))
			{
				found = material;
			}
		}
		return found;
	}
}
