package bluedart.item.tool;

import bluedart.item.DartItem;

public class ItemMemberCard extends DartItem
{
	public ItemMemberCard(int id)
	{
		super(id);
		this.func_77625_d(1);
		this.setUnlocalizedName("memberCard");
	}
}
