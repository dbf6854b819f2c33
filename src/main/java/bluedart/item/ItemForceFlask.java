package bluedart.item;

public class ItemForceFlask extends DartItem
{
	public ItemForceFlask(int id)
	{
		super(id);
		this.func_77625_d(16);
		this.setUnlocalizedName("forceFlask");
	}
}
