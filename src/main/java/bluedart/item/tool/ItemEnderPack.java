package bluedart.item.tool;

import bluedart.item.DartItem;

public class ItemEnderPack extends DartItem
{
	public ItemEnderPack(int id)
	{
		super(id);
		this.func_77625_d(1);
		this.setUnlocalizedName("enderPack");
	}
}
