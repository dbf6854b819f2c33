/*
 * A clipboard found by ID. Every func_77663_a call lets DartUtils.tagWithID give the stack its
 * tag. func_77659_a opens GUI 0 through DartUtils.openByID only once that tag exists, so an
 * untagged clipboard does nothing when used.
 */
package bluedart.item.tool;

import bluedart.item.DartItem;
import bluedart.utils.DartUtils;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * A 3 by 3 crafting grid kept in its "contents", found by its random "ID".
 */
public class ItemClipboard extends DartItem
{
	public ItemClipboard(int id)
	{
		super(id);
		this.func_77625_d(1);
		this.setUnlocalizedName("clipboard");
	}

	@Override
	public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean held)
	{
		DartUtils.tagWithID(stack, world);
	}

	/**
	 * Records the clipboard to open and opens GUI 0 on the server, as packet 39 does.
	 */
	@Override
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
	{
		// The tag comes from func_77663_a, so the check skips stacks that have not been tagged
		// yet.
		if (stack.func_77942_o())
		{
			DartUtils.openByID(stack, world, player, 0);
		}
		return stack;
	}
}
