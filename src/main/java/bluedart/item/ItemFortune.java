package bluedart.item;

public class ItemFortune extends DartItem
{
	public ItemFortune(int id)
	{
		super(id);
		this.func_77625_d(1);
		this.setUnlocalizedName("fortune");
	}
}
