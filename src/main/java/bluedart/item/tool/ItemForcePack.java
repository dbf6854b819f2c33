package bluedart.item.tool;

import bluedart.item.DartItem;

public class ItemForcePack extends DartItem
{
	public ItemForcePack(int id)
	{
		super(id);
		this.func_77625_d(1);
		// The damage value is the pack's colour.
		this.func_77627_a(true);
		this.setUnlocalizedName("forcePack");
	}
}
