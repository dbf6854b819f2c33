/*
 * Factory for UpgradeMaterial. The four-argument overload fixes meta at -1, so the material
 * matches any damage.
 */
package bluedart.api;

public class UpgradeMaterialHelper
{
	public UpgradeMaterial createMaterial(int itemID, int upgradeID, int level, float value)
	{
		return new UpgradeMaterial(itemID, -1, upgradeID, level, value);
	}

	public UpgradeMaterial createMaterial(int itemID, int meta, int upgradeID, int level, float value)
	{
		return new UpgradeMaterial(itemID, meta, upgradeID, level, value);
	}
}
