package bluedart.api;

/** An item the Force Infuser can upgrade. */
public interface IForceUpgradable
{
	/** The ids (ForceUpgrade.getID()) of the upgrades the item takes. */
	int[] validUpgrades();
}
