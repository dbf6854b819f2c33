package bluedart.item;

/**
 * Carries a block and its tile entity in its "block" and "tile" tags, as the Force Wrench packs
 * them.
 */
public class ItemTileBox extends DartItem
{
	public ItemTileBox(int id)
	{
		super(id);
		this.func_77637_a(null);
		this.func_77625_d(1);
		this.setUnlocalizedName("tileBox");
	}
}
