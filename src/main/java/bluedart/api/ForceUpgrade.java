/*
 * Immutable upgrade descriptor: a numeric id, which ForceUpgradeManager sets to its list index,
 * and a name key.
 */
package bluedart.api;

public class ForceUpgrade
{
	private final int id;
	private final String name;

	public ForceUpgrade(int id, String name)
	{
		this.id = id;
		this.name = name;
	}

	public int getID()
	{
		return id;
	}

	/** The key the upgrade's level is stored under in a stack's "upgrades" compound. */
	public String getName()
	{
		return name;
	}
}
