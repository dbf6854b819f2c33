/*
 * On func_77659_a only the server side opens GUI 4 of DartCraft.instance, at the player's position
 * cast to int. Both sides return the stack unchanged.
 */
package bluedart.item.tool;

import bluedart.DartCraft;
import bluedart.item.DartItem;
import bluedart.proxy.Proxies;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * Opens the player's ender chest inventory (GUI 4).
 */
public class ItemEnderPack extends DartItem
{
	public ItemEnderPack(int id)
	{
		super(id);
		this.func_77625_d(1);
		this.setUnlocalizedName("enderPack");
	}

	@Override
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
	{
		// isSimulating is true only when field_72995_K is false (see ProxyCommon), so the GUI is
		// opened once, by the server.
		if (Proxies.common.isSimulating(world))
		{
			player.openGui(DartCraft.instance, 4, world, (int) player.field_70165_t, (int) player.field_70163_u, (int) player.field_70161_v);
		}
		return stack;
	}
}
