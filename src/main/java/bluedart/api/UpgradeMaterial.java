/*
 * Plain immutable record that ForceUpgradeManager.getMaterial matches on item id and meta.
 * upgradeID is a ForceUpgrade id, and DartCraft always passes 1.0 as value.
 */
package bluedart.api;

/**
 * An item (at one damage, or any when meta is -1) that gives an upgrade: one level per item used,
 * up to level.
 */
public class UpgradeMaterial
{
	public final int itemID;
	public final int meta;
	public final int upgradeID;
	public final int level;
	public final float value;

	public UpgradeMaterial(int itemID, int meta, int upgradeID, int level, float value)
	{
		this.itemID = itemID;
		this.meta = meta;
		this.upgradeID = upgradeID;
		this.level = level;
		this.value = value;
	}
}
