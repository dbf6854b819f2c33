package bluedart.item.tool;

import bluedart.item.DartItem;

/**
 * Damageable, with a maximum damage of 32.
 */
public class ItemForceRod extends DartItem
{
	public ItemForceRod(int id)
	{
		super(id);
		this.func_77625_d(1);
		this.func_77656_e(32);
		this.setUnlocalizedName("forceRod");
	}
}
